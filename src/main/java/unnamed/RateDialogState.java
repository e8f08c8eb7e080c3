/*
 * Keeps the rate-prompt state in SharedPreferences named app.settings: the constructor loads six
 * values into public fields, callers change them, and save writes all six back.
 * shouldShowRateDialog checks time since resetDate and runCount against a first-time threshold or,
 * once the dialog has been shown, a stricter repeat threshold. resetRunCount restarts both
 * measures from the current moment.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class RateDialogState {
   public long firstStartDate;
   public long resetDate;
   public int runCount;
   public int allRunCount;
   public boolean showedRateDialog;
   public boolean ratedApp;
   private final int firstRateIntervalMs;
   private final int firstRateMinRuns;
   private final int repeatRateIntervalMs;
   private final int repeatRateMinRuns;
   private final String firstStartDateKey;
   private final String resetDateKey;
   private final String runCountKey;
   private final String allRunCountKey;
   private final String showedRateDialogKey;
   private final String ratedAppKey;
   private final String subsUsedTrialKey;
   private final String subsFirstCheckKey;
   private final String subsNeedCheckKey;
   private final String subsLastCheckedTimeKey;
   private final String subsMonthSubsKey;
   private final String prefsName;
   private Context context;

   RateDialogState(Context context) {
      // 259200000 ms is 72 hours and 604800000 ms is 168 hours; each interval pairs with a minimum
      // run count, 3 for the first prompt and 7 for repeats.
      firstRateIntervalMs = 259200000;
      firstRateMinRuns = 3;
      repeatRateIntervalMs = 604800000;
      repeatRateMinRuns = 7;
      firstStartDateKey = "first_start_date";
      resetDateKey = "reset_date";
      runCountKey = "run_count";
      allRunCountKey = "all_run_count";
      showedRateDialogKey = "showed_rate_dialog";
      ratedAppKey = "rated_app";
      subsUsedTrialKey = "subs_used_trial";
      subsFirstCheckKey = "subs_first_check";
      subsNeedCheckKey = "subs_need_check";
      subsLastCheckedTimeKey = "subs_last_checked_time";
      subsMonthSubsKey = "subs_month_subs";
      prefsName = "app.settings";
      this.context = context;
      // Mode 0 is MODE_PRIVATE; missing keys load as 0 or false.
      SharedPreferences preferences = this.context.getSharedPreferences(prefsName, 0);
      this.firstStartDate = preferences.getLong(firstStartDateKey, 0L);
      this.resetDate = preferences.getLong(resetDateKey, 0L);
      this.runCount = preferences.getInt(runCountKey, 0);
      this.allRunCount = preferences.getInt(allRunCountKey, 0);
      this.showedRateDialog = preferences.getBoolean(showedRateDialogKey, false);
      this.ratedApp = preferences.getBoolean(ratedAppKey, false);
   }

   /**
    * Writes all six values with apply, which commits to disk asynchronously.
    */
   public final void save() {
      SharedPreferences preferences = this.context.getSharedPreferences(prefsName, 0);
      SharedPreferences.Editor editor = preferences.edit();
      editor.putLong(firstStartDateKey, this.firstStartDate);
      editor.putLong(resetDateKey, this.resetDate);
      editor.putInt(runCountKey, this.runCount);
      editor.putInt(allRunCountKey, this.allRunCount);
      editor.putBoolean(showedRateDialogKey, this.showedRateDialog);
      editor.putBoolean(ratedAppKey, this.ratedApp);
      editor.apply();
   }

   /**
    * Zeroes runs, starts the interval from now and marks the dialog as shown, so later checks use
    * the repeat thresholds; the state is persisted.
    */
   public final void resetRunCount() {
      this.runCount = 0;
      this.resetDate = System.currentTimeMillis();
      if (!this.showedRateDialog) {
         this.showedRateDialog = true;
         this.save();
      }

      this.save();
   }

   /**
    * Always false once ratedApp is set. Example: not yet shown and resetDate still 0 means the
    * elapsed time is the whole current clock value, which passes the 72-hour gate, so the result
    * depends only on runCount >= 3.
    */
   public final boolean shouldShowRateDialog() {
      boolean shouldShow = false;
      if (!this.ratedApp) {
         if (!this.showedRateDialog) {
            if (System.currentTimeMillis() - this.resetDate >= (long)this.firstRateIntervalMs && this.runCount >= this.firstRateMinRuns) {
               shouldShow = true;
            }
         } else if (System.currentTimeMillis() - this.resetDate >= (long)this.repeatRateIntervalMs && this.runCount >= this.repeatRateMinRuns) {
            shouldShow = true;
         }
      }

      return shouldShow;
   }
}
