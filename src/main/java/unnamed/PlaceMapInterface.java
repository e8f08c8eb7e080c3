/*
 * Declares the getter and setter pair for one AdModule field, admobModule.
 */
package unnamed;

public interface PlaceMapInterface {
    public void setAdmobModule(AdModule admobModule);
    public AdModule getAdmobModule();
}
