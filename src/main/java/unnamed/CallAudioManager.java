/*
 * Manages call audio: a looping ringback from a bundled raw resource on the voice-call stream,
 * switching the system AudioManager into communication mode and back while restoring the earlier
 * mode and microphone mute, speakerphone control, and stopping ringtone or vibration according to
 * the ringer mode. setCallMode(true) has to come before setCallMode(false) for the restored values
 * to be the real earlier state. Vibration is handed to the VibrationHelper given at construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.fennetec.tracker.R;

import java.io.IOException;

public final class CallAudioManager {
   public Context context;
   public VibrationHelper callHandler;
   public AudioManager audioManager;
   public Uri defaultRingtoneUri;
   public MediaPlayer ringtonePlayer;
   private AssetFileDescriptor ringbackFd;
   private MediaPlayer ringbackPlayer;
   public int savedAudioMode;
   public boolean micWasMuted;

   public CallAudioManager(Context context, VibrationHelper callHandler) {
      this.context = context;
      this.callHandler = callHandler;
      this.audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
      // The default ringtone URI is read once, at construction.
      this.defaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context.getApplicationContext(), RingtoneManager.TYPE_RINGTONE);
      // Opened once here; every startRingback reads its descriptor, start offset and length.
      this.ringbackFd = context.getResources().openRawResourceFd(R.raw.call_ringback);
   }

   public final void startRingback() {
      // Each call creates a new player; stopRingback stops it, releases it and clears the field.
      this.ringbackPlayer = new MediaPlayer();
      // The voice-call stream, so the ringback plays as call audio.
      this.ringbackPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
      this.ringbackPlayer.setLooping(true);

      // An IOException from setDataSource or prepare is swallowed here.
      try {
         this.ringbackPlayer.setDataSource(this.ringbackFd.getFileDescriptor(), this.ringbackFd.getStartOffset(), this.ringbackFd.getLength());
         this.ringbackPlayer.prepare();
      } catch (IOException ignored) {
      }

      this.ringbackPlayer.start();
   }

   public final void stopRingback() {
      // The null check makes a repeated call, or a call before startRingback, do nothing.
      if (this.ringbackPlayer != null) {
         this.ringbackPlayer.stop();
         this.ringbackPlayer.release();
         this.ringbackPlayer = null;
      }

   }

   public final void setCallMode(boolean inCall) {
      // The current mode and mute state are read before being changed so the false branch can put
      // them back; a false call with no earlier true call restores the field defaults, mode 0 and
      // unmuted.
      if (inCall) {
         this.setSpeakerphone(false);
         this.savedAudioMode = this.audioManager.getMode();
         this.audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
         this.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
         this.micWasMuted = this.audioManager.isMicrophoneMute();
         this.audioManager.setMicrophoneMute(false);
      } else {
         this.audioManager.setMode(this.savedAudioMode);
         this.audioManager.abandonAudioFocus(null);
         this.audioManager.setMicrophoneMute(this.micWasMuted);
      }

   }

   public final void setSpeakerphone(boolean speakerOn) {
      this.audioManager.setSpeakerphoneOn(speakerOn);
   }

   /**
    * In vibrate mode only vibration is stopped; in normal mode ringtonePlayer is also stopped when
    * set, but not released. This class never creates ringtonePlayer.
    */
   public final void handleRingerMode() {
      // Silent mode does nothing.
      switch(this.audioManager.getRingerMode()) {
      case AudioManager.RINGER_MODE_VIBRATE:
         this.callHandler.stopVibration();
         break;
      case AudioManager.RINGER_MODE_NORMAL:
         if (this.ringtonePlayer != null) {
            this.ringtonePlayer.stop();
         }

         this.callHandler.stopVibration();
      }

   }
}
