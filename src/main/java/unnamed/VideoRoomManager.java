/*
 * Joins a Twilio Video room for an audio call and passes room events on to every RoomListener in
 * listeners. connect creates a local audio track, switches CallAudioManager into call mode, and
 * connects with the room name and access token. The Room.Listener then records the local
 * participant and the remote participant's identity, and clears room on disconnect. Call mode is
 * switched off again after a connect failure, or after a disconnect unless disconnectRequested is
 * set.
 */
package unnamed;

import android.content.Context;

import com.twilio.video.AudioTrack;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalParticipant;
import com.twilio.video.Participant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;
import com.twilio.video.VideoTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class VideoRoomManager {
    /**
     * Receives setCallMode(true) when connect starts, and setCallMode(false) after a failed
     * connect or after a disconnect that was not requested.
     */
    CallAudioManager connectionCallback;
    /**
     * Iterated on every room event; onParticipantDisconnected iterates a copy, while the other
     * handlers iterate the list itself.
     */
    public List<RoomListener> listeners = new ArrayList<>();
    /**
     * When true, onDisconnected does not call setCallMode(false), so call mode is left to whoever
     * set the flag.
     */
    public boolean disconnectRequested;
    public LocalAudioTrack localAudioTrack;
    /**
     * Set by connect to the Room that Video.connect returns, and set back to null in
     * onDisconnected; getParticipantCount treats null as zero participants.
     */
    public Room room;
    LocalParticipant localParticipant;
    /**
     * Identity of the most recently seen remote participant, taken from onConnected or
     * onParticipantConnected.
     */
    String remoteIdentity;
    private Context context;

    public VideoRoomManager(Context context, CallAudioManager connectionCallback) {
        this.connectionCallback = connectionCallback;
        this.context = context;
    }

    public final void connect(String roomName, String ccessToken) {
        // create can return null; the null check below then connects without any local audio
        // track.
        localAudioTrack = LocalAudioTrack.create(context, true);
        // Call mode is switched on before connecting, so the failure and disconnect handlers are
        // where it is switched off again.
        connectionCallback.setCallMode(true);
        ConnectOptions.Builder connectOptionsBuilder = new ConnectOptions.Builder(ccessToken)
                .roomName(roomName);
        if (localAudioTrack != null) {
            connectOptionsBuilder
                    .audioTracks(Collections.singletonList(localAudioTrack));
        }

        // Video.connect returns the Room at once, and the outcome arrives later through the
        // listener callbacks below, which write the fields of this object.
        room = Video.connect(context, connectOptionsBuilder
                .build(), new Room.Listener() {
            @Override
            public final void onConnected(final Room room) {
                // Held only while connected; onDisconnected sets it back to null.
                localParticipant = room.getLocalParticipant();
                if (!listeners.isEmpty()) {
                    for (final RoomListener listener : listeners) {
                        listener.onConnected(room);
                    }
                }
                new StringBuilder("Connected to ").append(room.getName());

                // Only the first participant already in the room gets a listener and becomes
                // remoteIdentity; any others present get none.
                Iterator<Participant> iterator = room.getParticipants().iterator();
                if (iterator.hasNext()) {
                    Participant participant = iterator.next();
                    remoteIdentity = participant.getIdentity();
                    new StringBuilder("Participant ")
                            .append(participant.getIdentity()).append(" left.");

                    // Attaches the same kind of participant listener that onParticipantConnected
                    // gives to participants who join later.
                    participant.setListener(new Participant.Listener() {
                        @Override
                        public void onAudioTrackAdded(Participant participant,
                                                      AudioTrack audioTrack) {
                            //Do nothing
                        }

                        @Override
                        public void onAudioTrackRemoved(Participant participant,
                                                        AudioTrack audioTrack) {
                        }

                        @Override
                        public void onVideoTrackAdded(Participant participant,
                                                      VideoTrack videoTrack) {
                            //Do nothing
                        }

                        @Override
                        public void onVideoTrackRemoved(Participant participant,
                                                        VideoTrack videoTrack) {
                            new StringBuilder("Participant ").append(participant.getIdentity())
                                    .append(" left.");
                        }

                        @Override
                        public void onAudioTrackEnabled(Participant participant,
                                                        AudioTrack audioTrack) {

                        }

                        @Override
                        public void onAudioTrackDisabled(Participant participant,
                                                         AudioTrack audioTrack) {

                        }

                        @Override
                        public void onVideoTrackEnabled(Participant participant,
                                                        VideoTrack videoTrack) {

                        }

                        @Override
                        public void onVideoTrackDisabled(Participant participant,
                                                         VideoTrack videoTrack) {

                        }
                    });
                }
            }

            @Override
            public final void onConnectFailure(Room room, TwilioException e) {
                // Listeners hear of the failure before call mode is switched off.
                if (!listeners.isEmpty()) {
                    for (final RoomListener listener : listeners) {
                        listener.onConnectFailed();
                    }
                }
                // With no room joined, call mode is switched off here whatever disconnectRequested
                // holds.
                connectionCallback.setCallMode(false);
            }

            @Override
            public final void onDisconnected(Room room, TwilioException e) {
                // Listeners are told before localParticipant and room are cleared, so they can
                // still read the room field during the callback.
                if (!listeners.isEmpty()) {
                    for (final RoomListener listener : listeners) {
                        listener.onDisconnected();
                    }
                }
                localParticipant = null;
                new StringBuilder("Disconnected from ").append(room.getName());

                // Qualified with VideoRoomManager.this because the parameter named room hides the
                // field.
                VideoRoomManager.this.room = null;
                // Example: with disconnectRequested true, call mode stays on after the disconnect;
                // with it false, call mode is switched off.
                if (!disconnectRequested) {
                    connectionCallback.setCallMode(false);
                }
            }

            @Override public final void onParticipantConnected(final Room room,
                                                               final Participant participant) {
                // Listeners run before remoteIdentity is updated, so during this callback it still
                // holds the previous identity.
                if (!listeners.isEmpty()) {
                    for (final RoomListener listener : listeners) {
                        listener.onParticipantConnected();
                    }
                }

                // Each newly connected participant replaces remoteIdentity, so it tracks the
                // latest one to join.
                remoteIdentity = participant.getIdentity();
                new StringBuilder("Participant ").append(participant.getIdentity()).append(" left.");

                participant.setListener(new Participant.Listener() {
                    @Override
                    public void onAudioTrackAdded(Participant participant,
                                                  AudioTrack audioTrack) {
                        //Do nothing
                    }

                    @Override
                    public void onAudioTrackRemoved(Participant participant,
                                                    AudioTrack audioTrack) {
                    }

                    @Override
                    public void onVideoTrackAdded(Participant participant,
                                                  VideoTrack videoTrack) {
                        //Do nothing
                    }

                    @Override
                    public void onVideoTrackRemoved(Participant participant,
                                                    VideoTrack videoTrack) {
                        new StringBuilder("Participant ").append(participant.getIdentity())
                                .append(" left.");
                    }

                    @Override
                    public void onAudioTrackEnabled(Participant participant,
                                                    AudioTrack audioTrack) {

                    }

                    @Override
                    public void onAudioTrackDisabled(Participant participant,
                                                     AudioTrack audioTrack) {

                    }

                    @Override
                    public void onVideoTrackEnabled(Participant participant,
                                                    VideoTrack videoTrack) {

                    }

                    @Override
                    public void onVideoTrackDisabled(Participant participant,
                                                     VideoTrack videoTrack) {

                    }
                });
            }

            @Override
            public final void onRecordingStarted(Room room) {
            }

            @Override
            public final void onRecordingStopped(Room room) {
            }

            @Override
            public final void onParticipantDisconnected(final Room room,
                                                        final Participant participant) {
                if (!listeners.isEmpty()) {
                    // A copy, as CallService's listener clears the list from stopCall.
                    for (final RoomListener listener : new ArrayList<>(listeners)) {
                        listener.onParticipantDisconnected();
                    }
                }

                new StringBuilder("Participant ").append(participant.getIdentity()).append(" left.");
                if (participant.getIdentity().equals(remoteIdentity)) {

                }
            }
        });
    }

    public final int getParticipantCount() {
        // Returns the size of room.getParticipants(), or 0 when no room is set, as before connect
        // or after onDisconnected.
        return room != null ? room.getParticipants().size() : 0;
    }

    /**
     * Each callback matches a Room.Listener event above; only onConnected receives the Room.
     */
    public interface RoomListener {

        void onConnected(Room room);

        void onConnectFailed();

        void onDisconnected();

        void onParticipantConnected();

        void onParticipantDisconnected();
    }
}
