package unnamed;

/** Told by MainActivity.notifyPremiumChanged of the current app settings (premium flag, ads). */
public interface PremiumListener {
    void onPremiumChanged(AppSettings settings);
}
