/*
 * A marker base with no members. It bundles the application injector and the receiver-injector
 * interfaces with the entry point that yields an activity-retained component builder.
 */
package app.di;

import alarm.receiver.EveryDayReceiverInjector;
import alarm.receiver.MessageCountReceiverInjector11;
import alarm.receiver.MessageCountReceiverInjector20;

public abstract class ActivityInjectorBase implements ApplicationInjector, EveryDayReceiverInjector, MessageCountReceiverInjector11, MessageCountReceiverInjector20, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {}
