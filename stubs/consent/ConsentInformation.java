// Stand-in: renamed name of UMP's ConsentInformation (not served) as the app's Java code imports it;
// com.google.android.ump.ConsentInformation extends it.
package consent;

public interface ConsentInformation {
    boolean canRequestAds();
}
