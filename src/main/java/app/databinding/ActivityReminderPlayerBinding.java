/*
 * Declares the data-binding type for the reminder-player layout, with a constraint layout for show
 * details and a player view as its only fields. The static factories never call the constructor.
 * They pass R.layout.activity_reminder_player to ViewDataBinding, which returns the instance for
 * that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or bind with the
 * same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldevan.android.vlcplayer.VLCPlayer;
import com.dorvobex.player.R;

public abstract class ActivityReminderPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutShowDetails;

  @NonNull
  public final VLCPlayer vlcPlayerReminder;

  /**
   * The superclass receives the component, root and local field count, and the two view fields are
   * assigned after it returns.
   */
  public ActivityReminderPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutShowDetails, VLCPlayer vlcPlayerReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShowDetails = layoutShowDetails;
    this.vlcPlayerReminder = vlcPlayerReminder;
  }

  @NonNull
  public static ActivityReminderPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReminderPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // then binds it with the given component.
    return ViewDataBinding.<ActivityReminderPlayerBinding>inflateInternal(inflater, R.layout.activity_reminder_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReminderPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<ActivityReminderPlayerBinding>inflateInternal(inflater, R.layout.activity_reminder_player, null, false, component);
  }

  public static ActivityReminderPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_reminder_player, because the cast relies on
    // the binding being looked up for that layout id.
    return (ActivityReminderPlayerBinding)bind(component, view, R.layout.activity_reminder_player);
  }
}
