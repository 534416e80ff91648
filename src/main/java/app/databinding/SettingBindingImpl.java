/*
 * Binds the settings screen layout. A static table assigns each of 107 view ids a slot in an
 * array, and the constructor fills that array from the inflated hierarchy in one traversal. It
 * then casts each slot to its widget type, passes the views in the superclass's parameter order,
 * and marks the binding dirty. The view in slot 1 is wrapped in its own NativeAdSmallScreenBinding
 * rather than passed raw. No binding variables or observable fields are used, so rebinding only
 * resets the dirty flag, and every access to that flag is synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvobex.player.R;

/**
 * Concrete binding for the settings layout; the superclass declares the fields this constructor
 * populates.
 */
public class SettingBindingImpl extends SettingBinding {

    /**
     * No included layouts are declared, so mapBindings treats every slot, including slot 1, as a
     * plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each key is an R.id value and each value is an index into the bindings array. Indices must
     * be unique and below the array length passed to mapBindings. For example, R.id.btnClearCache
     * maps to 76, so that view lands in bindings[76] and is passed as the first view argument
     * below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.layoutSettingScreenNAd, 1);
        sViewsWithIds.put(R.id.toolbarSetting, 2);
        sViewsWithIds.put(R.id.imgSettingToolbarBack, 3);
        sViewsWithIds.put(R.id.txtSettingToolbar, 4);
        sViewsWithIds.put(R.id.layoutRight, 5);
        sViewsWithIds.put(R.id.layoutAccountInfo, 6);
        sViewsWithIds.put(R.id.txtPlaylistName, 7);
        sViewsWithIds.put(R.id.edtPlaylistName, 8);
        sViewsWithIds.put(R.id.txtUserName, 9);
        sViewsWithIds.put(R.id.edtUserName, 10);
        sViewsWithIds.put(R.id.txtAccountStatus, 11);
        sViewsWithIds.put(R.id.edtAccountStatus, 12);
        sViewsWithIds.put(R.id.txtIsTrial, 13);
        sViewsWithIds.put(R.id.edtIsTrial, 14);
        sViewsWithIds.put(R.id.txtActiveConnection, 15);
        sViewsWithIds.put(R.id.edtActiveConnection, 16);
        sViewsWithIds.put(R.id.txtCreatedDate, 17);
        sViewsWithIds.put(R.id.edtCreatedDate, 18);
        sViewsWithIds.put(R.id.txtExpiredDate, 19);
        sViewsWithIds.put(R.id.edtExpiredDate, 20);
        sViewsWithIds.put(R.id.txtMaxConnection, 21);
        sViewsWithIds.put(R.id.edtMaxConnection, 22);
        sViewsWithIds.put(R.id.layoutStreamFormat, 23);
        sViewsWithIds.put(R.id.layoutTs, 24);
        sViewsWithIds.put(R.id.radioXtreamCode, 25);
        sViewsWithIds.put(R.id.txtXtreamCode, 26);
        sViewsWithIds.put(R.id.layoutM3u8, 27);
        sViewsWithIds.put(R.id.radioM3u, 28);
        sViewsWithIds.put(R.id.txtM3u, 29);
        sViewsWithIds.put(R.id.layoutDefault, 30);
        sViewsWithIds.put(R.id.radioActiveCode, 31);
        sViewsWithIds.put(R.id.txtActiveCode, 32);
        sViewsWithIds.put(R.id.btnStreamFormatReset, 33);
        sViewsWithIds.put(R.id.layoutParentalControl, 34);
        sViewsWithIds.put(R.id.layoutDeviceType, 35);
        sViewsWithIds.put(R.id.txtDeviceTypeTitle, 36);
        sViewsWithIds.put(R.id.layoutTv, 37);
        sViewsWithIds.put(R.id.radioTv, 38);
        sViewsWithIds.put(R.id.imgTv, 39);
        sViewsWithIds.put(R.id.txtTv, 40);
        sViewsWithIds.put(R.id.layoutMobile, 41);
        sViewsWithIds.put(R.id.radioMobile, 42);
        sViewsWithIds.put(R.id.imgMobile, 43);
        sViewsWithIds.put(R.id.txtMobile, 44);
        sViewsWithIds.put(R.id.layoutPlayerSelection, 45);
        sViewsWithIds.put(R.id.txtPlayerLiveTv, 46);
        sViewsWithIds.put(R.id.edtPlayerLiveTv, 47);
        sViewsWithIds.put(R.id.edtStreamFormatLiveTv, 48);
        sViewsWithIds.put(R.id.txtPlayerMovies, 49);
        sViewsWithIds.put(R.id.edtPlayerMovies, 50);
        sViewsWithIds.put(R.id.txtPlayerSeries, 51);
        sViewsWithIds.put(R.id.edtPlayerSeries, 52);
        sViewsWithIds.put(R.id.txtPlayerTVGuide, 53);
        sViewsWithIds.put(R.id.edtPlayerTVGuide, 54);
        sViewsWithIds.put(R.id.txtPlayerCloud, 55);
        sViewsWithIds.put(R.id.edtPlayerCloud, 56);
        sViewsWithIds.put(R.id.txtPlayerCatchUp, 57);
        sViewsWithIds.put(R.id.edtPlayerCatchUp, 58);
        sViewsWithIds.put(R.id.btnPlayerReset, 59);
        sViewsWithIds.put(R.id.layoutExternalPlayer, 60);
        sViewsWithIds.put(R.id.layoutTimeFormat, 61);
        sViewsWithIds.put(R.id.layout24H, 62);
        sViewsWithIds.put(R.id.radio24H, 63);
        sViewsWithIds.put(R.id.txt24H, 64);
        sViewsWithIds.put(R.id.layout12H, 65);
        sViewsWithIds.put(R.id.radio12H, 66);
        sViewsWithIds.put(R.id.txt12H, 67);
        sViewsWithIds.put(R.id.btnTimeFormatReset, 68);
        sViewsWithIds.put(R.id.txtChangeTimeZone, 69);
        sViewsWithIds.put(R.id.selectedTimeZone, 70);
        sViewsWithIds.put(R.id.btnTimeZoneUpdate, 71);
        sViewsWithIds.put(R.id.btnTimeZoneReset, 72);
        sViewsWithIds.put(R.id.layoutClearCache, 73);
        sViewsWithIds.put(R.id.txtClearCacheTitle, 74);
        sViewsWithIds.put(R.id.txtClearCacheMsg, 75);
        sViewsWithIds.put(R.id.btnClearCache, 76);
        sViewsWithIds.put(R.id.layoutChangeLanguage, 77);
        sViewsWithIds.put(R.id.vgvChooseLanguage, 78);
        sViewsWithIds.put(R.id.btnResetLanguage, 79);
        sViewsWithIds.put(R.id.layoutPrivacyPolicy, 80);
        sViewsWithIds.put(R.id.wvPrivacyPolicy, 81);
        sViewsWithIds.put(R.id.layoutCheckUpdate, 82);
        sViewsWithIds.put(R.id.txtCurrentVersion, 83);
        sViewsWithIds.put(R.id.txtCurrentVersionMsg, 84);
        sViewsWithIds.put(R.id.btnVersionUpdateBack, 85);
        sViewsWithIds.put(R.id.btnVersionUpdate, 86);
        sViewsWithIds.put(R.id.layoutFragmentContainer, 87);
        sViewsWithIds.put(R.id.layoutGeneralSetting, 88);
        sViewsWithIds.put(R.id.tabGeneralSetting, 89);
        sViewsWithIds.put(R.id.viewpagerGeneralSetting, 90);
        sViewsWithIds.put(R.id.layoutRefreshData, 91);
        sViewsWithIds.put(R.id.layoutRefreshLiveTv, 92);
        sViewsWithIds.put(R.id.btnRefreshLiveTv, 93);
        sViewsWithIds.put(R.id.imgRefreshLiveTv, 94);
        sViewsWithIds.put(R.id.layoutRefreshMovie, 95);
        sViewsWithIds.put(R.id.btnRefreshMovie, 96);
        sViewsWithIds.put(R.id.imgRefreshMovie, 97);
        sViewsWithIds.put(R.id.layoutRefreshSeries, 98);
        sViewsWithIds.put(R.id.btnRefreshSeries, 99);
        sViewsWithIds.put(R.id.imgRefreshSeries, 100);
        sViewsWithIds.put(R.id.layoutRefreshAll, 101);
        sViewsWithIds.put(R.id.btnRefreshAll, 102);
        sViewsWithIds.put(R.id.imgRefreshAll, 103);
        sViewsWithIds.put(R.id.layoutUserConsent, 104);
        sViewsWithIds.put(R.id.txtUserConsentMsg, 105);
        sViewsWithIds.put(R.id.btnUserConsent, 106);
        sViewsWithIds.put(R.id.btnSwitchUserConsent, 107);
    }

    public SettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 108 is one more than the largest index, 107 for btnSwitchUserConsent, giving slots 0
        // through 107. Adding an id with a higher index requires raising this length.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings. Slots for ids not found in the inflated hierarchy
     * stay null and reach the superclass as null.
     */
    public SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's position must match the superclass constructor's parameter order, which
        // is not index order: the list starts with bindings[76] and then bindings[59]. Swapping
        // two entries of the same type would compile yet wire the wrong view to a field, while a
        // wrong cast type fails at runtime with ClassCastException. Slot 1 alone goes through
        // NativeAdSmallScreenBinding.bind, and only when it is non-null, so a hierarchy without
        // that view yields a null field instead of an exception.
        super(bindingComponent, root, 0
            , (TextView) bindings[76]
            , (TextView) bindings[59]
            , (TextView) bindings[102]
            , (TextView) bindings[93]
            , (TextView) bindings[96]
            , (TextView) bindings[99]
            , (TextView) bindings[79]
            , (TextView) bindings[33]
            , (SwitchCompat) bindings[107]
            , (TextView) bindings[68]
            , (TextView) bindings[72]
            , (TextView) bindings[71]
            , (TextView) bindings[106]
            , (TextView) bindings[86]
            , (TextView) bindings[85]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (TextView) bindings[58]
            , (TextView) bindings[56]
            , (TextView) bindings[47]
            , (TextView) bindings[50]
            , (TextView) bindings[52]
            , (TextView) bindings[54]
            , (TextView) bindings[8]
            , (TextView) bindings[48]
            , (TextView) bindings[10]
            , (ImageView) bindings[43]
            , (ImageView) bindings[103]
            , (ImageView) bindings[94]
            , (ImageView) bindings[97]
            , (ImageView) bindings[100]
            , (ImageView) bindings[3]
            , (ImageView) bindings[39]
            , (LinearLayout) bindings[65]
            , (LinearLayout) bindings[62]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[77]
            , (ConstraintLayout) bindings[82]
            , (ConstraintLayout) bindings[73]
            , (LinearLayout) bindings[30]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[60]
            , (FrameLayout) bindings[87]
            , (ConstraintLayout) bindings[88]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[41]
            , (ConstraintLayout) bindings[34]
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[80]
            , (FrameLayout) bindings[101]
            , (ConstraintLayout) bindings[91]
            , (FrameLayout) bindings[92]
            , (FrameLayout) bindings[95]
            , (FrameLayout) bindings[98]
            , (View) bindings[5]
            , bindings[1] != null ? NativeAdSmallScreenBinding.bind((View) bindings[1]) : null
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[61]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[37]
            , (ConstraintLayout) bindings[104]
            , (ImageView) bindings[66]
            , (ImageView) bindings[63]
            , (ImageView) bindings[31]
            , (ImageView) bindings[28]
            , (ImageView) bindings[42]
            , (ImageView) bindings[38]
            , (ImageView) bindings[25]
            , (TextView) bindings[70]
            , (TabLayout) bindings[89]
            , (Toolbar) bindings[2]
            , (TextView) bindings[67]
            , (TextView) bindings[64]
            , (TextView) bindings[11]
            , (TextView) bindings[32]
            , (TextView) bindings[15]
            , (TextView) bindings[69]
            , (TextView) bindings[75]
            , (TextView) bindings[74]
            , (TextView) bindings[17]
            , (TextView) bindings[83]
            , (TextView) bindings[84]
            , (TextView) bindings[36]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[29]
            , (TextView) bindings[21]
            , (TextView) bindings[44]
            , (TextView) bindings[57]
            , (TextView) bindings[55]
            , (TextView) bindings[46]
            , (TextView) bindings[49]
            , (TextView) bindings[51]
            , (TextView) bindings[53]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[40]
            , (TextView) bindings[105]
            , (TextView) bindings[9]
            , (TextView) bindings[26]
            , (RecyclerView) bindings[78]
            , (ViewPager2) bindings[90]
            , (WebView) bindings[81]
            );
        // Resets the root's tag; setRootTag then attaches this binding to the root so the binding
        // can be found from that view.
        this.clSettingScreen.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this so the write cannot interleave with hasPendingBindings or
        // executeBindings on another thread.
        synchronized(this) {
                // The single bit 0x1 is the only flag this class sets; any nonzero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the base class schedules a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as the writers, so a call from another thread
            // sees the latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is never stored and true is returned for any variableId, so callers cannot
        // detect an unknown id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag and updates no view, so hasPendingBindings returns false after
            // this call until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change from any observed field. With a localFieldCount of 0
        // passed to super, no field is registered to call this.
        return false;
    }

}
