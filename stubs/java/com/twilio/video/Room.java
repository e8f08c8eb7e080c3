// Stand-in for Twilio Video 1.x's Room (com.twilio.video): Twilio's media servers can't be had
// here. Connections of one application meet by room name: each connection is a Room whose
// participants are the other connections to that name; joining and leaving are reported to the
// others' listeners, all on the main looper.
package com.twilio.video;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Room {

    /** The connections to each room name, for the running application. */
    private static final Map<String, List<Room>> rooms = new HashMap<>();
    private static Object owner;

    private final String name;
    private final Listener listener;
    private final LocalParticipant localParticipant;
    private final List<Participant> participants = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RoomState state = RoomState.CONNECTING;

    Room(ConnectOptions options, Listener listener) {
        this.name = options.roomName;
        this.listener = listener;
        this.localParticipant = new LocalParticipant(options.accessToken);
    }

    public String getName() {
        return name;
    }

    public synchronized RoomState getState() {
        return state;
    }

    public LocalParticipant getLocalParticipant() {
        return localParticipant;
    }

    public synchronized List<Participant> getParticipants() {
        return new ArrayList<>(participants);
    }

    public void disconnect() {
        synchronized (rooms) {
            if (getState() == RoomState.DISCONNECTED) {
                return;
            }
            setState(RoomState.DISCONNECTED);
            List<Room> connections = rooms.get(name);
            if (connections != null && connections.remove(this)) {
                for (final Room other : connections) {
                    final Participant gone = other.removeParticipant(localParticipant.getIdentity());
                    other.mainHandler.post(() -> other.listener.onParticipantDisconnected(other, gone));
                }
            }
        }
        mainHandler.post(() -> listener.onDisconnected(this, null));
    }

    /** Joins the connections to this room name, or fails without a name or a token. */
    void connect() {
        if (name == null || name.isEmpty() || localParticipant.getIdentity() == null || localParticipant.getIdentity().isEmpty()) {
            setState(RoomState.DISCONNECTED);
            mainHandler.post(() -> listener.onConnectFailure(this, new TwilioException(53000, "A room name and an access token are needed.")));
            return;
        }
        synchronized (rooms) {
            Object application = ActivityThread.currentApplication();
            if (owner != application) {
                rooms.clear();
                owner = application;
            }
            List<Room> connections = rooms.get(name);
            if (connections == null) {
                connections = new ArrayList<>();
                rooms.put(name, connections);
            }
            for (final Room other : connections) {
                addParticipant(new Participant(other.localParticipant.getIdentity()));
                final Participant joined = other.addParticipant(new Participant(localParticipant.getIdentity()));
                other.mainHandler.post(() -> other.listener.onParticipantConnected(other, joined));
            }
            connections.add(this);
            setState(RoomState.CONNECTED);
        }
        mainHandler.post(() -> listener.onConnected(this));
    }

    private synchronized void setState(RoomState state) {
        this.state = state;
    }

    private synchronized Participant addParticipant(Participant participant) {
        participants.add(participant);
        return participant;
    }

    private synchronized Participant removeParticipant(String identity) {
        for (Iterator<Participant> it = participants.iterator(); it.hasNext(); ) {
            Participant participant = it.next();
            if (participant.getIdentity().equals(identity)) {
                it.remove();
                return participant;
            }
        }
        return null;
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, Participant participant);

        void onParticipantDisconnected(Room room, Participant participant);

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }
}
