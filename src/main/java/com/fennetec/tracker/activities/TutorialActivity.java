package com.fennetec.tracker.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fennetec.tracker.R;

import unnamed.BaseActivity;
import unnamed.TutorialFragment;

/**
 * The tutorial (drawer "Tutorial"): TutorialFragment's eight pages. "Get started" on the last page,
 * skip and back all leave it.
 */
public class TutorialActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        // A re-created activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new TutorialFragment())
                    .commit();
        }
    }
}
