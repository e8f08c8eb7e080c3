// Stand-in for Fabric's Kit (io.fabric.sdk.android): Fabric (Crashlytics, Answers) isn't served
// and can't report anywhere from here.
package io.fabric.sdk.android;

public abstract class Kit {
}
