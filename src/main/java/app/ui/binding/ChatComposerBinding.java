package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the chat composer's views as typed fields so callers don't look them up by ID. Every field
 * is final and set only once, in the constructor.
 */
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
}
