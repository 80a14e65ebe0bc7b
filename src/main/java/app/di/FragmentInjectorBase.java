/*
 * An abstract base with no members that gathers every per-screen injector interface into one type,
 * along with Hilt's fragment component and generated-component markers. FragmentInjectorImpl
 * extends it, so it must supply each inject method these interfaces declare. Adding an interface
 * here therefore forces a matching method there. Any screen whose interface is listed can obtain
 * an injector of this type and hand itself to the matching method.
 */
package app.di;

import actions.ActionsInjector;
import app.ui.actions.PermissionsDialogCallback;
import app.settings.SettingsInjector;
import base.BaseFragmentInjector;
import actionhandler.ActionHandlerInjector;
import clickhandler.ClickHandlerInjector;
import handlers.HandlersInjector;
import app.ui.listeners.AltCallInjector;
import app.call.presentation.CallFragmentInjector;
import app.call.IncFragmentInjector;
import app.chat.list.ChatsListInjector;
import chat.person.ui.PersonChatFragmentInjector;
import coins.CoinsPurchaseDialogInjector;
import coins.FreeCoinsDialogInjector;
import app.gifts2.GiftsBottomSheetDialogInjector;
import gifts.GiftsDialogInjector;
import app.profile.edit.ProfileEditInjector;
import blockuser.BlockUserDialogInjector;
import filter.FilterDialogInjector;
import search.SearchFragmentInjector;
import login.LoginFragmentInjector;
import app.friends.Injector;
import stories.person.nav.GiftsStoriesDialogInjector;
import stories.person.nav.PersonFragmentInjector;
import app.persons.PersonListFragmentInjector;
import wink.ZennoRexDialogInjector;

public abstract class FragmentInjectorBase implements ActionsInjector, PermissionsDialogCallback, SettingsInjector, BaseFragmentInjector, ActionHandlerInjector, ClickHandlerInjector, HandlersInjector, AltCallInjector, CallFragmentInjector, IncFragmentInjector, ChatsListInjector, PersonChatFragmentInjector, CoinsPurchaseDialogInjector, FreeCoinsDialogInjector, GiftsBottomSheetDialogInjector, GiftsDialogInjector, ProfileEditInjector, BlockUserDialogInjector, FilterDialogInjector, SearchFragmentInjector, LoginFragmentInjector, Injector, GiftsStoriesDialogInjector, PersonFragmentInjector, PersonListFragmentInjector, ZennoRexDialogInjector, lf.a_2.b_2, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.FragmentComponent {}
