package app.di;

/**
 * Base type extended by ActivityRetainedComponentImpl; it declares no members of its own.
 */
public abstract class ServiceComponentBase implements if_.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c.c_2, nf.a_2 {

}
