// Stand-in: obfuscated name u8.c of UMP's ConsentInformation (not served);
// com.google.android.ump.ConsentInformation extends it.
package u8;

public interface c {
    boolean canRequestAds();
}
