// Adapter: obfuscated name com.facebook.appevents.a_2 of facebook-core's AccessTokenAppIdPair (served, in
// the pom, final): a key made of an access token string and an application id, compared through the
// served pair.
package com.facebook.appevents;

public final class a_2 {
    public final AccessTokenAppIdPair pair;

    public a_2(String accessTokenString, String applicationId) {
        pair = new AccessTokenAppIdPair(accessTokenString, applicationId);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && pair.equals(((a_2) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }
}
