/*
 * Carries the login screen's single flag between a Bundle and a value object. fromBundle reads it
 * and toBundle writes it under the same key, "login". equals and hashCode compare only the flag.
 */
package auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the login screen: {@code login} is true for signing in and false for the registration
 * mode (the last step of sign-up). Missing from the bundle, it is true.
 */
public final class LoginArgs implements NavArgs {
    private final boolean login;

    public LoginArgs(boolean login) {
        this.login = login;
    }

    @NonNull
    public static LoginArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(LoginArgs.class.getClassLoader());
        // containsKey tells an absent key from a stored false.
        return new LoginArgs(bundle.containsKey("login") ? bundle.getBoolean("login") : true);
    }

    public boolean isLogin() {
        return login;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("login", login);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof LoginArgs && ((LoginArgs) object).login == login;
    }

    @Override
    public int hashCode() {
        // Equal objects get equal hashes: true maps to 1 and false to 0.
        return login ? 1 : 0;
    }

    @Override
    public String toString() {
        return "LoginArgs{login=" + login + "}";
    }
}
