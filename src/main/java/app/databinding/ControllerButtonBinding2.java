package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

import o.m0_2;
import o.o0_2;
import o5.c_2;
import o5.d_2;

/**
 * Binds include_controller_button: eleven FrameLayout buttons, eleven ImageViews named after them
 * with an Icon suffix, and eleven TextView labels. All 33 views are required, and bind throws
 * rather than return a partial binding.
 */
public final class ControllerButtonBinding2 implements c_2 {
  @m0_2
  public final ConstraintLayout rootView;

  /**
   * Despite the img prefix, these fields are FrameLayouts. The ImageViews are the fields ending in
   * Icon.
   */
  @m0_2
  public final FrameLayout imgEpg;

  @m0_2
  public final FrameLayout imgEpgAudio;

  @m0_2
  public final ImageView imgEpgAudioIcon;

  @m0_2
  public final FrameLayout imgEpgChannelList;

  @m0_2
  public final ImageView imgEpgChannelListIcon;

  @m0_2
  public final ImageView imgEpgIcon;

  @m0_2
  public final FrameLayout imgEpgParentControl;

  @m0_2
  public final ImageView imgEpgParentControlIcon;

  @m0_2
  public final FrameLayout imgEpgRatio;

  @m0_2
  public final ImageView imgEpgRatioIcon;

  @m0_2
  public final FrameLayout imgEpgRecord;

  @m0_2
  public final ImageView imgEpgRecordIcon;

  @m0_2
  public final FrameLayout imgEpgReminder;

  @m0_2
  public final ImageView imgEpgReminderIcon;

  @m0_2
  public final FrameLayout imgEpgSchedule;

  @m0_2
  public final ImageView imgEpgScheduleIcon;

  @m0_2
  public final FrameLayout imgEpgSubtitle;

  @m0_2
  public final ImageView imgEpgSubtitleIcon;

  @m0_2
  public final FrameLayout imgEpgVideo;

  @m0_2
  public final ImageView imgEpgVideoIcon;

  @m0_2
  public final FrameLayout imgFavoriteEpg;

  @m0_2
  public final ImageView imgFavoriteEpgIcon;

  /**
   * Two labels don't follow the button names: txtEpgFavorite sits beside imgFavoriteEpg, and
   * txtEpgParentLock beside imgEpgParentControl. Search for both spellings when renaming.
   */
  @m0_2
  public final TextView txtEpg;

  @m0_2
  public final TextView txtEpgAudio;

  @m0_2
  public final TextView txtEpgChannelList;

  @m0_2
  public final TextView txtEpgFavorite;

  @m0_2
  public final TextView txtEpgParentLock;

  @m0_2
  public final TextView txtEpgRatio;

  @m0_2
  public final TextView txtEpgRecord;

  @m0_2
  public final TextView txtEpgReminder;

  @m0_2
  public final TextView txtEpgSchedule;

  @m0_2
  public final TextView txtEpgSubtitle;

  @m0_2
  public final TextView txtEpgVideo;

  /**
   * Parameter order must match the argument list in bind exactly. Each of the three view types
   * appears eleven times, so swapping two arguments still compiles and quietly stores a view under
   * the wrong field.
   */
  public ControllerButtonBinding2(@m0_2 ConstraintLayout rootView,
      @m0_2 FrameLayout imgEpg, @m0_2 FrameLayout imgEpgAudio,
      @m0_2 ImageView imgEpgAudioIcon, @m0_2 FrameLayout imgEpgChannelList,
      @m0_2 ImageView imgEpgChannelListIcon, @m0_2 ImageView imgEpgIcon,
      @m0_2 FrameLayout imgEpgParentControl, @m0_2 ImageView imgEpgParentControlIcon,
      @m0_2 FrameLayout imgEpgRatio, @m0_2 ImageView imgEpgRatioIcon,
      @m0_2 FrameLayout imgEpgRecord, @m0_2 ImageView imgEpgRecordIcon,
      @m0_2 FrameLayout imgEpgReminder, @m0_2 ImageView imgEpgReminderIcon,
      @m0_2 FrameLayout imgEpgSchedule, @m0_2 ImageView imgEpgScheduleIcon,
      @m0_2 FrameLayout imgEpgSubtitle, @m0_2 ImageView imgEpgSubtitleIcon,
      @m0_2 FrameLayout imgEpgVideo, @m0_2 ImageView imgEpgVideoIcon,
      @m0_2 FrameLayout imgFavoriteEpg, @m0_2 ImageView imgFavoriteEpgIcon,
      @m0_2 TextView txtEpg, @m0_2 TextView txtEpgAudio, @m0_2 TextView txtEpgChannelList,
      @m0_2 TextView txtEpgFavorite, @m0_2 TextView txtEpgParentLock,
      @m0_2 TextView txtEpgRatio, @m0_2 TextView txtEpgRecord,
      @m0_2 TextView txtEpgReminder, @m0_2 TextView txtEpgSchedule,
      @m0_2 TextView txtEpgSubtitle, @m0_2 TextView txtEpgVideo) {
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

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ControllerButtonBinding2 inflate(@m0_2 LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ControllerButtonBinding2 inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only provides layout params. Attaching happens
    // below, and then only with a non-null parent, since addView on null throws.
    View root = inflater.inflate(R.layout.include_controller_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ControllerButtonBinding2 bind(@m0_2 View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // The lookup order follows the field order, not the on-screen layout. If several ids are
    // missing, that order decides which one the error reports.
    missingId: {
      id = R.id.imgEpg;
      FrameLayout imgEpg = (FrameLayout) d_2.a(rootView, id);
      if (imgEpg == null) {
        break missingId;
      }

      id = R.id.imgEpgAudio;
      FrameLayout imgEpgAudio = (FrameLayout) d_2.a(rootView, id);
      if (imgEpgAudio == null) {
        break missingId;
      }

      id = R.id.imgEpgAudioIcon;
      ImageView imgEpgAudioIcon = (ImageView) d_2.a(rootView, id);
      if (imgEpgAudioIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgChannelList;
      FrameLayout imgEpgChannelList = (FrameLayout) d_2.a(rootView, id);
      if (imgEpgChannelList == null) {
        break missingId;
      }

      id = R.id.imgEpgChannelListIcon;
      ImageView imgEpgChannelListIcon = (ImageView) d_2.a(rootView, id);
      if (imgEpgChannelListIcon == null) {
        break missingId;
      }

      // imgEpgIcon comes after imgEpgChannelListIcon because the ids are ordered by name. It is
      // not grouped with imgEpg.
      id = R.id.imgEpgIcon;
      ImageView imgEpgIcon = (ImageView) d_2.a(rootView, id);
      if (imgEpgIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgParentControl;
      FrameLayout imgEpgParentControl = (FrameLayout) d_2.a(rootView, id);
      if (imgEpgParentControl == null) {
        break missingId;
      }

      id = R.id.imgEpgParentControlIcon;
      ImageView imgEpgParentControlIcon = (ImageView) d_2.a(rootView, id);
      if (imgEpgParentControlIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgRatio;
      FrameLayout imgEpgRatio = (FrameLayout) d_2.a(rootView, id);
      if (imgEpgRatio == null) {
        break missingId;
      }

      id = R.id.imgEpgRatioIcon;
      ImageView imgEpgRatioIcon = (ImageView) d_2.a(rootView, id);
      if (imgEpgRatioIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgRecord;
      FrameLayout imgEpgRecord = (FrameLayout) d_2.a(rootView, id);
      if (imgEpgRecord == null) {
        break missingId;
      }

      id = R.id.imgEpgRecordIcon;
      ImageView imgEpgRecordIcon = (ImageView) d_2.a(rootView, id);
      if (imgEpgRecordIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgReminder;
      FrameLayout imgEpgReminder = (FrameLayout) d_2.a(rootView, id);
      if (imgEpgReminder == null) {
        break missingId;
      }

      id = R.id.imgEpgReminderIcon;
      ImageView imgEpgReminderIcon = (ImageView) d_2.a(rootView, id);
      if (imgEpgReminderIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgSchedule;
      FrameLayout imgEpgSchedule = (FrameLayout) d_2.a(rootView, id);
      if (imgEpgSchedule == null) {
        break missingId;
      }

      id = R.id.imgEpgScheduleIcon;
      ImageView imgEpgScheduleIcon = (ImageView) d_2.a(rootView, id);
      if (imgEpgScheduleIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgSubtitle;
      FrameLayout imgEpgSubtitle = (FrameLayout) d_2.a(rootView, id);
      if (imgEpgSubtitle == null) {
        break missingId;
      }

      id = R.id.imgEpgSubtitleIcon;
      ImageView imgEpgSubtitleIcon = (ImageView) d_2.a(rootView, id);
      if (imgEpgSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.imgEpgVideo;
      FrameLayout imgEpgVideo = (FrameLayout) d_2.a(rootView, id);
      if (imgEpgVideo == null) {
        break missingId;
      }

      id = R.id.imgEpgVideoIcon;
      ImageView imgEpgVideoIcon = (ImageView) d_2.a(rootView, id);
      if (imgEpgVideoIcon == null) {
        break missingId;
      }

      id = R.id.imgFavoriteEpg;
      FrameLayout imgFavoriteEpg = (FrameLayout) d_2.a(rootView, id);
      if (imgFavoriteEpg == null) {
        break missingId;
      }

      id = R.id.imgFavoriteEpgIcon;
      ImageView imgFavoriteEpgIcon = (ImageView) d_2.a(rootView, id);
      if (imgFavoriteEpgIcon == null) {
        break missingId;
      }

      id = R.id.txtEpg;
      TextView txtEpg = (TextView) d_2.a(rootView, id);
      if (txtEpg == null) {
        break missingId;
      }

      id = R.id.txtEpgAudio;
      TextView txtEpgAudio = (TextView) d_2.a(rootView, id);
      if (txtEpgAudio == null) {
        break missingId;
      }

      id = R.id.txtEpgChannelList;
      TextView txtEpgChannelList = (TextView) d_2.a(rootView, id);
      if (txtEpgChannelList == null) {
        break missingId;
      }

      id = R.id.txtEpgFavorite;
      TextView txtEpgFavorite = (TextView) d_2.a(rootView, id);
      if (txtEpgFavorite == null) {
        break missingId;
      }

      id = R.id.txtEpgParentLock;
      TextView txtEpgParentLock = (TextView) d_2.a(rootView, id);
      if (txtEpgParentLock == null) {
        break missingId;
      }

      id = R.id.txtEpgRatio;
      TextView txtEpgRatio = (TextView) d_2.a(rootView, id);
      if (txtEpgRatio == null) {
        break missingId;
      }

      id = R.id.txtEpgRecord;
      TextView txtEpgRecord = (TextView) d_2.a(rootView, id);
      if (txtEpgRecord == null) {
        break missingId;
      }

      id = R.id.txtEpgReminder;
      TextView txtEpgReminder = (TextView) d_2.a(rootView, id);
      if (txtEpgReminder == null) {
        break missingId;
      }

      id = R.id.txtEpgSchedule;
      TextView txtEpgSchedule = (TextView) d_2.a(rootView, id);
      if (txtEpgSchedule == null) {
        break missingId;
      }

      id = R.id.txtEpgSubtitle;
      TextView txtEpgSubtitle = (TextView) d_2.a(rootView, id);
      if (txtEpgSubtitle == null) {
        break missingId;
      }

      id = R.id.txtEpgVideo;
      TextView txtEpgVideo = (TextView) d_2.a(rootView, id);
      if (txtEpgVideo == null) {
        break missingId;
      }

      // The argument order has to match the constructor parameters one for one. See the note on
      // the constructor.
      return new ControllerButtonBinding2((ConstraintLayout) rootView, imgEpg, imgEpgAudio,
          imgEpgAudioIcon, imgEpgChannelList, imgEpgChannelListIcon, imgEpgIcon,
          imgEpgParentControl, imgEpgParentControlIcon, imgEpgRatio, imgEpgRatioIcon, imgEpgRecord,
          imgEpgRecordIcon, imgEpgReminder, imgEpgReminderIcon, imgEpgSchedule, imgEpgScheduleIcon,
          imgEpgSubtitle, imgEpgSubtitleIcon, imgEpgVideo, imgEpgVideoIcon, imgFavoriteEpg,
          imgFavoriteEpgIcon, txtEpg, txtEpgAudio, txtEpgChannelList, txtEpgFavorite,
          txtEpgParentLock, txtEpgRatio, txtEpgRecord, txtEpgReminder, txtEpgSchedule,
          txtEpgSubtitle, txtEpgVideo);
    }
    // The message carries the "package:id/name" form of the id. An id these resources can't
    // resolve throws Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
