/*
 * Binds the person-chat fragment layout: a LinearLayout root holding the composer controls (send
 * button, attach, emoji, mic, close and scroll-down images, and the message input), the message
 * RecyclerView and an empty-state text. Both inflate overloads end in bind, which casts the root
 * and fetches each child with Views.require in constructor order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.solterex.cam.R;

public final class ChatComposerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView scrollDownImage;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView emptyText;

  public ChatComposerBinding(@NonNull LinearLayout rootLayout, @NonNull ImageButton sendButton,
      @NonNull ImageView attachImage, @NonNull ImageView emojiImage, @NonNull ImageView micImage,
      @NonNull EditText messageInput, @NonNull ImageView closeImage,
      @NonNull ImageView scrollDownImage, @NonNull RecyclerView messageList,
      @NonNull TextView emptyText) {
    this.rootLayout = rootLayout;
    this.sendButton = sendButton;
    this.attachImage = attachImage;
    this.emojiImage = emojiImage;
    this.micImage = micImage;
    this.messageInput = messageInput;
    this.closeImage = closeImage;
    this.scrollDownImage = scrollDownImage;
    this.messageList = messageList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatComposerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent layout params and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent;
    // parent is still passed so the root's layout params are built for it, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_person_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatComposerBinding bind(@NonNull View rootView) {
    // Arguments must follow the constructor's parameter order; five ImageView parameters sit side
    // by side, so swapping two of these lines still compiles but binds the wrong views.
    return new ChatComposerBinding((LinearLayout) rootView,
        Views.require(rootView, R.id.chat_send_button),
        Views.require(rootView, R.id.chat_attach_image),
        Views.require(rootView, R.id.chat_emoji_image),
        Views.require(rootView, R.id.chat_mic_image),
        Views.require(rootView, R.id.chat_message_input),
        Views.require(rootView, R.id.chat_close_image),
        Views.require(rootView, R.id.chat_scroll_down_image),
        Views.require(rootView, R.id.chat_message_list),
        Views.require(rootView, R.id.chat_empty_text));
  }
}
