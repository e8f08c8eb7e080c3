// Stand-in for Yandex AppMetrica (com.yandex.metrica): reports can't be sent from here, and the real
// library, once activated, binds to Play services' advertising-id service, which a Robolectric run
// answers with nothing. Events are written to the log and kept in memory; as in the library, an
// event before activate() is refused.
package com.yandex.metrica;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class YandexMetrica {
    private static final List<String> EVENTS = new ArrayList<>();
    private static String apiKey;

    private YandexMetrica() {
    }

    public static synchronized void activate(Context context, String key) {
        apiKey = key;
    }

    public static synchronized void reportEvent(String eventName) {
        if (apiKey == null) {
            throw new IllegalStateException("YandexMetrica isn't initialized. Use YandexMetrica#activate(android.content.Context, String) method to activate.");
        }
        Log.i("YandexMetrica", eventName);
        EVENTS.add(eventName);
    }
}
