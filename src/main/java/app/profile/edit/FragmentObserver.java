/*
 * Adapts a lifecycle Observer callback to one of three screens. The kind passed to the constructor
 * fixes which cast target receives each value and what type that value must have.
 */
package app.profile.edit;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment;
import com.solterex.cam.features.search.presentation.search.SearchFragment;
import com.solterex.cam.features.stories.presentation.person.GiftsStoriesDialog;

import app.gifts2.GiftsAdapter;

import java.util.List;

/**
 * Observer shared by several fragments; {@code kind} selects which fragment handles the value.
 */
public final class FragmentObserver implements Observer {
	public final int kind;
	public final Fragment target;

	public FragmentObserver(Fragment fragment, int kind) {
		this.kind = kind;
		this.target = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		// kind and target must match: 0 needs a ProfileEditFragment with Uri values, 1 a
		// SearchFragment with Boolean values, and any other kind a GiftsStoriesDialog with List
		// values; a mismatch throws ClassCastException.
		switch (kind) {
			case 0:
				ProfileEditFragment profileEditFragment = (ProfileEditFragment) target;
				Intrinsics.checkNotNullParameter(profileEditFragment, "this$0");
				// Kotlin's null checks throw when the value is null, so a null emission fails
				// before it reaches the fragment.
				Intrinsics.checkNotNullExpressionValue((Uri) obj, "it");
				profileEditFragment.setAvatarFromUri((Uri) obj);
				break;
			case 1:
				SearchFragment searchFragment = (SearchFragment) target;
				Intrinsics.checkNotNullParameter(searchFragment, "this$0");
				Intrinsics.checkNotNullExpressionValue((Boolean) obj, "it");
				// Only true opens the filter panel; false leaves it as it is.
				if (((Boolean) obj).booleanValue()) {
					searchFragment.getFilterPanel()
							.show();
				}
				break;
			default:
				GiftsStoriesDialog giftsStoriesDialog = (GiftsStoriesDialog) target;
				Intrinsics.checkNotNullParameter(giftsStoriesDialog, "this$0");
				GiftsAdapter adapter = giftsStoriesDialog.adapter;
				Intrinsics.checkNotNullExpressionValue((List) obj, "it");
				adapter.submitGifts((List) obj);
				break;
		}
	}
}
