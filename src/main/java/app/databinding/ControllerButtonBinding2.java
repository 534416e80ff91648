/*
 * Wraps the controller-button layout and exposes its root ConstraintLayout plus thirty-three child
 * views. There are eleven FrameLayouts, eleven ImageViews whose field names add "Icon" to a
 * FrameLayout's name, and eleven TextViews. The inflate overloads inflate
 * R.layout.include_controller_button and pass the root to bind. bind finds every child by id in a
 * fixed order and calls the constructor only once all of them are present. Any absent id aborts
 * with an exception naming the first one missed, so bind never hands out a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ControllerButtonBinding2 implements ViewBinding {
  /**
   * getRoot returns this same object, and bind fills it from its own argument, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields and parameters follow alphabetical order of name, so a container and its icon are not
   * always adjacent. Here imgEpgIcon comes only after imgEpgChannelListIcon.
   */
  @NonNull
  public final FrameLayout imgEpg;

  @NonNull
  public final FrameLayout imgEpgAudio;

  @NonNull
  public final ImageView imgEpgAudioIcon;

  @NonNull
  public final FrameLayout imgEpgChannelList;

  @NonNull
  public final ImageView imgEpgChannelListIcon;

  @NonNull
  public final ImageView imgEpgIcon;

  @NonNull
  public final FrameLayout imgEpgParentControl;

  @NonNull
  public final ImageView imgEpgParentControlIcon;

  @NonNull
  public final FrameLayout imgEpgRatio;

  @NonNull
  public final ImageView imgEpgRatioIcon;

  @NonNull
  public final FrameLayout imgEpgRecord;

  @NonNull
  public final ImageView imgEpgRecordIcon;

  @NonNull
  public final FrameLayout imgEpgReminder;

  @NonNull
  public final ImageView imgEpgReminderIcon;

  @NonNull
  public final FrameLayout imgEpgSchedule;

  @NonNull
  public final ImageView imgEpgScheduleIcon;

  @NonNull
  public final FrameLayout imgEpgSubtitle;

  @NonNull
  public final ImageView imgEpgSubtitleIcon;

  @NonNull
  public final FrameLayout imgEpgVideo;

  @NonNull
  public final ImageView imgEpgVideoIcon;

  @NonNull
  public final FrameLayout imgFavoriteEpg;

  @NonNull
  public final ImageView imgFavoriteEpgIcon;

  /**
   * The eleven TextViews follow. Their names do not all mirror the containers: txtEpgParentLock
   * and txtEpgFavorite stand beside imgEpgParentControl and imgFavoriteEpg.
   */
  @NonNull
  public final TextView txtEpg;

  @NonNull
  public final TextView txtEpgAudio;

  @NonNull
  public final TextView txtEpgChannelList;

  @NonNull
  public final TextView txtEpgFavorite;

  @NonNull
  public final TextView txtEpgParentLock;

  @NonNull
  public final TextView txtEpgRatio;

  @NonNull
  public final TextView txtEpgRecord;

  @NonNull
  public final TextView txtEpgReminder;

  @NonNull
  public final TextView txtEpgSchedule;

  @NonNull
  public final TextView txtEpgSubtitle;

  @NonNull
  public final TextView txtEpgVideo;

  /**
   * Takes all thirty-four views positionally, with no checks. Eleven parameters share each of the
   * FrameLayout, ImageView and TextView types, so the compiler will not flag two swapped arguments
   * of the same type.
   */
  public ControllerButtonBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imgEpg, @NonNull FrameLayout imgEpgAudio,
      @NonNull ImageView imgEpgAudioIcon, @NonNull FrameLayout imgEpgChannelList,
      @NonNull ImageView imgEpgChannelListIcon, @NonNull ImageView imgEpgIcon,
      @NonNull FrameLayout imgEpgParentControl, @NonNull ImageView imgEpgParentControlIcon,
      @NonNull FrameLayout imgEpgRatio, @NonNull ImageView imgEpgRatioIcon,
      @NonNull FrameLayout imgEpgRecord, @NonNull ImageView imgEpgRecordIcon,
      @NonNull FrameLayout imgEpgReminder, @NonNull ImageView imgEpgReminderIcon,
      @NonNull FrameLayout imgEpgSchedule, @NonNull ImageView imgEpgScheduleIcon,
      @NonNull FrameLayout imgEpgSubtitle, @NonNull ImageView imgEpgSubtitleIcon,
      @NonNull FrameLayout imgEpgVideo, @NonNull ImageView imgEpgVideoIcon,
      @NonNull FrameLayout imgFavoriteEpg, @NonNull ImageView imgFavoriteEpgIcon,
      @NonNull TextView txtEpg, @NonNull TextView txtEpgAudio, @NonNull TextView txtEpgChannelList,
      @NonNull TextView txtEpgFavorite, @NonNull TextView txtEpgParentLock,
      @NonNull TextView txtEpgRatio, @NonNull TextView txtEpgRecord,
      @NonNull TextView txtEpgReminder, @NonNull TextView txtEpgSchedule,
      @NonNull TextView txtEpgSubtitle, @NonNull TextView txtEpgVideo) {
    this.rootView = rootView;
    this.imgEpg = imgEpg;
    this.imgEpgAudio = imgEpgAudio;
    this.imgEpgAudioIcon = imgEpgAudioIcon;
    this.imgEpgChannelList = imgEpgChannelList;
    this.imgEpgChannelListIcon = imgEpgChannelListIcon;
    this.imgEpgIcon = imgEpgIcon;
    this.imgEpgParentControl = imgEpgParentControl;
    this.imgEpgParentControlIcon = imgEpgParentControlIcon;
    this.imgEpgRatio = imgEpgRatio;
    this.imgEpgRatioIcon = imgEpgRatioIcon;
    this.imgEpgRecord = imgEpgRecord;
    this.imgEpgRecordIcon = imgEpgRecordIcon;
    this.imgEpgReminder = imgEpgReminder;
    this.imgEpgReminderIcon = imgEpgReminderIcon;
    this.imgEpgSchedule = imgEpgSchedule;
    this.imgEpgScheduleIcon = imgEpgScheduleIcon;
    this.imgEpgSubtitle = imgEpgSubtitle;
    this.imgEpgSubtitleIcon = imgEpgSubtitleIcon;
    this.imgEpgVideo = imgEpgVideo;
    this.imgEpgVideoIcon = imgEpgVideoIcon;
    this.imgFavoriteEpg = imgFavoriteEpg;
    this.imgFavoriteEpgIcon = imgFavoriteEpgIcon;
    this.txtEpg = txtEpg;
    this.txtEpgAudio = txtEpgAudio;
    this.txtEpgChannelList = txtEpgChannelList;
    this.txtEpgFavorite = txtEpgFavorite;
    this.txtEpgParentLock = txtEpgParentLock;
    this.txtEpgRatio = txtEpgRatio;
    this.txtEpgRecord = txtEpgRecord;
    this.txtEpgReminder = txtEpgReminder;
    this.txtEpgSchedule = txtEpgSchedule;
    this.txtEpgSubtitle = txtEpgSubtitle;
    this.txtEpgVideo = txtEpgVideo;
  }

  /**
   * Returns the stored root unchanged, as ViewBinding requires. For an instance built by bind,
   * this is the view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root gets no layout params from
   * a parent.
   */
  @NonNull
  public static ControllerButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call fails at addView, so a parent is
   * required whenever attaching is asked for.
   */
  @NonNull
  public static ControllerButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params
    // here, and the return value stays the inflated root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.include_controller_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView, never rootView itself, and yields null when
   * nothing matches. Each result is then cast, so a view of another class under a listed id raises
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ControllerButtonBinding2 bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // For example, suppose every view up to imgEpgRecordIcon is found but imgEpgReminder is not.
    // id is R.id.imgEpgReminder when the block is left, the twenty later lookups are skipped, and
    // the message names imgEpgReminder.
    missingId: {
      id = R.id.imgEpg;
      FrameLayout imgEpg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgEpg == null) {
        break missingId;
      }

      id = R.id.imgEpgAudio;
      FrameLayout imgEpgAudio = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgAudio == null) {
        break missingId;
      }

      id = R.id.imgEpgAudioIcon;
      ImageView imgEpgAudioIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgAudioIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgChannelList;
      FrameLayout imgEpgChannelList = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgChannelList == null) {
        break missingId;
      }

      id = R.id.imgEpgChannelListIcon;
      ImageView imgEpgChannelListIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgChannelListIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgIcon;
      // Which missing view gets reported first depends on the order of these lookups in the code,
      // not on where the views sit in the layout.
      ImageView imgEpgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgParentControl;
      FrameLayout imgEpgParentControl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgParentControl == null) {
        break missingId;
      }

      id = R.id.imgEpgParentControlIcon;
      ImageView imgEpgParentControlIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgParentControlIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgRatio;
      FrameLayout imgEpgRatio = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgRatio == null) {
        break missingId;
      }

      id = R.id.imgEpgRatioIcon;
      ImageView imgEpgRatioIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgRatioIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgRecord;
      FrameLayout imgEpgRecord = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgRecord == null) {
        break missingId;
      }

      id = R.id.imgEpgRecordIcon;
      ImageView imgEpgRecordIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgRecordIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgReminder;
      FrameLayout imgEpgReminder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgReminder == null) {
        break missingId;
      }

      id = R.id.imgEpgReminderIcon;
      ImageView imgEpgReminderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgReminderIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgSchedule;
      FrameLayout imgEpgSchedule = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgSchedule == null) {
        break missingId;
      }

      id = R.id.imgEpgScheduleIcon;
      ImageView imgEpgScheduleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgScheduleIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgSubtitle;
      FrameLayout imgEpgSubtitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgSubtitle == null) {
        break missingId;
      }

      id = R.id.imgEpgSubtitleIcon;
      ImageView imgEpgSubtitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgVideo;
      FrameLayout imgEpgVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgVideo == null) {
        break missingId;
      }

      id = R.id.imgEpgVideoIcon;
      ImageView imgEpgVideoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEpgVideoIcon == null) {
        break missingId;
      }

      id = R.id.imgFavoriteEpg;
      FrameLayout imgFavoriteEpg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteEpg == null) {
        break missingId;
      }

      id = R.id.imgFavoriteEpgIcon;
      ImageView imgFavoriteEpgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteEpgIcon == null) {
        break missingId;
      }

      // The TextViews are looked up last. A layout missing both a button and a text therefore
      // reports the button.
      id = R.id.txtEpg;
      TextView txtEpg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEpg == null) {
        break missingId;
      }

      id = R.id.txtEpgAudio;
      TextView txtEpgAudio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEpgAudio == null) {
        break missingId;
      }

      id = R.id.txtEpgChannelList;
      TextView txtEpgChannelList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEpgChannelList == null) {
        break missingId;
      }

      id = R.id.txtEpgFavorite;
      TextView txtEpgFavorite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEpgFavorite == null) {
        break missingId;
      }

      id = R.id.txtEpgParentLock;
      TextView txtEpgParentLock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEpgParentLock == null) {
        break missingId;
      }

      id = R.id.txtEpgRatio;
      TextView txtEpgRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEpgRatio == null) {
        break missingId;
      }

      id = R.id.txtEpgRecord;
      TextView txtEpgRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEpgRecord == null) {
        break missingId;
      }

      id = R.id.txtEpgReminder;
      TextView txtEpgReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEpgReminder == null) {
        break missingId;
      }

      id = R.id.txtEpgSchedule;
      TextView txtEpgSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEpgSchedule == null) {
        break missingId;
      }

      id = R.id.txtEpgSubtitle;
      TextView txtEpgSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEpgSubtitle == null) {
        break missingId;
      }

      id = R.id.txtEpgVideo;
      TextView txtEpgVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEpgVideo == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups returned non-null. The arguments go in
      // constructor order, and the compiler checks them by type only.
      return new ControllerButtonBinding2((ConstraintLayout) rootView, imgEpg, imgEpgAudio,
          imgEpgAudioIcon, imgEpgChannelList, imgEpgChannelListIcon, imgEpgIcon,
          imgEpgParentControl, imgEpgParentControlIcon, imgEpgRatio, imgEpgRatioIcon, imgEpgRecord,
          imgEpgRecordIcon, imgEpgReminder, imgEpgReminderIcon, imgEpgSchedule, imgEpgScheduleIcon,
          imgEpgSubtitle, imgEpgSubtitleIcon, imgEpgVideo, imgEpgVideoIcon, imgFavoriteEpg,
          imgFavoriteEpgIcon, txtEpg, txtEpgAudio, txtEpgChannelList, txtEpgFavorite,
          txtEpgParentLock, txtEpgRatio, txtEpgRecord, txtEpgReminder, txtEpgSchedule,
          txtEpgSubtitle, txtEpgVideo);
    }
    // Converts the int id to its full resource name, so the message shows the layout's id name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name, so bind never returns a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
