/*
 * Holds typed references to the views of the activity_reminder layout: a toolbar with back and
 * search images and a title, and four groups named Current, Ended, Today and Tomorrow, each with a
 * LinearLayout, title, message and count TextViews and a RecyclerView. The class is abstract, so a
 * subclass looks up the views and passes them to the constructor, which stores each one in a final
 * field. Static inflate methods build a new view tree from the layout, and bind methods wrap a
 * view tree that already exists. The shorter overloads add DataBindingUtil's default component and
 * delegate to the deprecated overloads that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEpgCategoryToolbarBack;

  @NonNull
  public final ImageView imgEpgCategoryToolbarSearch;

  @NonNull
  public final ConstraintLayout layoutShowDetails;

  /**
   * The four LinearLayout fields use the same Current, Ended, Today and Tomorrow naming as the
   * TextView and RecyclerView fields below, so a change to one group usually has to be made to the
   * others too.
   */
  @NonNull
  public final LinearLayout llCurrentReminder;

  @NonNull
  public final LinearLayout llEndedReminder;

  @NonNull
  public final LinearLayout llTodayReminder;

  @NonNull
  public final LinearLayout llTomorrowReminder;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one, so calls on it use the AppCompat
   * API.
   */
  @NonNull
  public final Toolbar toolbarEpgCategory;

  @NonNull
  public final TextView txtCurrentReminderCount;

  @NonNull
  public final TextView txtCurrentReminderMsg;

  @NonNull
  public final TextView txtCurrentReminderTitle;

  @NonNull
  public final TextView txtEndedReminderCount;

  @NonNull
  public final TextView txtEndedReminderMsg;

  @NonNull
  public final TextView txtEndedReminderTitle;

  /**
   * This is the only text field typed as AppCompatTextView, and every other text field is a plain
   * TextView, so AppCompat-specific calls compile only on this one.
   */
  @NonNull
  public final AppCompatTextView txtEpgCategoryToolbar;

  @NonNull
  public final TextView txtTodayReminderCount;

  @NonNull
  public final TextView txtTodayReminderMsg;

  @NonNull
  public final TextView txtTodayReminderTitle;

  @NonNull
  public final TextView txtTomorrowReminderCount;

  @NonNull
  public final TextView txtTomorrowReminderMsg;

  @NonNull
  public final TextView txtTomorrowReminderTitle;

  @NonNull
  public final RecyclerView vgvCurrentReminders;

  @NonNull
  public final RecyclerView vgvEndedReminders;

  @NonNull
  public final RecyclerView vgvTodayReminders;

  @NonNull
  public final RecyclerView vgvTomorrowReminders;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and every other argument is stored in
   * the field of the same name.
   */
  public ActivityReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEpgCategoryToolbarBack, ImageView imgEpgCategoryToolbarSearch,
      ConstraintLayout layoutShowDetails, LinearLayout llCurrentReminder,
      LinearLayout llEndedReminder, LinearLayout llTodayReminder, LinearLayout llTomorrowReminder,
      Toolbar toolbarEpgCategory, TextView txtCurrentReminderCount, TextView txtCurrentReminderMsg,
      TextView txtCurrentReminderTitle, TextView txtEndedReminderCount,
      TextView txtEndedReminderMsg, TextView txtEndedReminderTitle,
      AppCompatTextView txtEpgCategoryToolbar, TextView txtTodayReminderCount,
      TextView txtTodayReminderMsg, TextView txtTodayReminderTitle,
      TextView txtTomorrowReminderCount, TextView txtTomorrowReminderMsg,
      TextView txtTomorrowReminderTitle, RecyclerView vgvCurrentReminders,
      RecyclerView vgvEndedReminders, RecyclerView vgvTodayReminders,
      RecyclerView vgvTomorrowReminders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEpgCategoryToolbarBack = imgEpgCategoryToolbarBack;
    this.imgEpgCategoryToolbarSearch = imgEpgCategoryToolbarSearch;
    this.layoutShowDetails = layoutShowDetails;
    this.llCurrentReminder = llCurrentReminder;
    this.llEndedReminder = llEndedReminder;
    this.llTodayReminder = llTodayReminder;
    this.llTomorrowReminder = llTomorrowReminder;
    this.toolbarEpgCategory = toolbarEpgCategory;
    this.txtCurrentReminderCount = txtCurrentReminderCount;
    this.txtCurrentReminderMsg = txtCurrentReminderMsg;
    this.txtCurrentReminderTitle = txtCurrentReminderTitle;
    this.txtEndedReminderCount = txtEndedReminderCount;
    this.txtEndedReminderMsg = txtEndedReminderMsg;
    this.txtEndedReminderTitle = txtEndedReminderTitle;
    this.txtEpgCategoryToolbar = txtEpgCategoryToolbar;
    this.txtTodayReminderCount = txtTodayReminderCount;
    this.txtTodayReminderMsg = txtTodayReminderMsg;
    this.txtTodayReminderTitle = txtTodayReminderTitle;
    this.txtTomorrowReminderCount = txtTomorrowReminderCount;
    this.txtTomorrowReminderMsg = txtTomorrowReminderMsg;
    this.txtTomorrowReminderTitle = txtTomorrowReminderTitle;
    this.vgvCurrentReminders = vgvCurrentReminders;
    this.vgvEndedReminders = vgvEndedReminders;
    this.vgvTodayReminders = vgvTodayReminders;
    this.vgvTomorrowReminders = vgvTomorrowReminders;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent, so the returned root has no container
    // layout params until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and it is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_reminder and returns the binding for it;
    // attachToRoot has an effect only when root is non-null.
    return ViewDataBinding.<ActivityReminderBinding>inflateInternal(inflater, R.layout.activity_reminder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityReminderBinding>inflateInternal(inflater, R.layout.activity_reminder, null, false, component);
  }

  public static ActivityReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for R.layout.activity_reminder is an
    // ActivityReminderBinding, so the view passed in must be the root of that layout.
    return (ActivityReminderBinding)bind(component, view, R.layout.activity_reminder);
  }
}
