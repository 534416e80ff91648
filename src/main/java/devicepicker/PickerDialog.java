/*
 * Shows a device list in one of two forms, chosen by create: a Dialog with a title view above a
 * list, or a ListPopupWindow anchored to a view. The caller creates an instance, calls show once
 * to bind the adapter and listeners, then uses refresh, isShowing and dismiss. The window is built
 * only in show, so before that isShowing returns false and dismiss does nothing. Both forms report
 * dismissal through the same PopupWindow.OnDismissListener type, so the caller needs only one
 * listener.
 */
package devicepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Picker dialog showing a list of devices
 */
public abstract class PickerDialog {
    public static final String TAG = "DialogUtil";

    /**
     * Called after the device list changes; each form decides whether its window needs resizing.
     */
    public abstract void refresh();

    public abstract boolean isShowing();

    public abstract void dismiss();

    public abstract void show(final Context context, final View anchorView, final ArrayAdapter adapter,
                    final AdapterView.OnItemClickListener itemClickListener,
                    final PopupWindow.OnDismissListener dismissListener,
                    final String title, final String description, final View headerView);

    /**
     * Creates a {@link PickerDialog} instance of the appropriate type (either a {@link android.app.Dialog} or a {@link android.widget.ListPopupWindow})
     * based on {@link UiUtil#shouldUsePopup(Context)}.
     * 
     * @param context - the current app context
     * 
     * @return A PickerDialog instance with no data bound to it yet.
     */
    public static PickerDialog create(final Context context) {
        // The form is chosen again on each call, and each call returns a new instance with nothing
        // bound from an earlier one.
        if (UiUtil.shouldUsePopup(context)) {
            return new PopupPresenter();
        } else {
            return new DialogPresenter();
        }
    }

    /**
     * Device List PickerDialog handling for {@link android.app.Dialog}s.
     */
    public static class DialogPresenter extends PickerDialog {
        /**
         * Stays null until show builds it.
         */
        public Dialog dialog;
        public PopupWindow.OnDismissListener dismissListener;

        /**
         * Bridges the Dialog's dismiss callback to the PopupWindow listener type; the null check
         * covers show being called with no listener.
         */
        public DialogInterface.OnDismissListener dismissHandler = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        };

        @Override
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        @Override
        public void refresh() {
            // Do Nothing: BaseAdapter.notifyDataSetChanged() triggers a list refresh
        }

        @Override
        public void show(final Context context, final View anchorView, final ArrayAdapter adapter,
                        final AdapterView.OnItemClickListener itemClickListener,
                        final PopupWindow.OnDismissListener dismissListener,
                        final String title, final String description, final View headerView) {
            this.dismissListener = dismissListener;
            final View content = createContentView(context, title, description);
            dialog = new Dialog(context);

            // Android requires window features to be requested before content is set; the title
            // comes from the content view instead.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);

            // A touch outside or a back press dismisses the dialog, which also reaches the caller
            // through dismissHandler.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setOnDismissListener(dismissHandler);

            // The empty view is optional in the layout; when present, the list shows it while the
            // adapter has no items.
            final View emptyView = dialog.findViewById(android.R.id.empty);

            // set items in list
            final ListView list = (ListView) dialog.findViewById(UiUtil.getResourceId(context, "id", "deviceList"));
            // Binding the adapter directly lets its notifyDataSetChanged redraw the list, which is
            // why refresh does nothing for this form.
            list.setAdapter(adapter);
            list.setOnItemClickListener(itemClickListener);
            if (emptyView != null) {
                list.setEmptyView(emptyView);
            }

            dialog.show();
        }

        /**
         * Stacks the inflated title view above the inflated list layout in a vertical container;
         * title_text1 takes the title and title_text2 takes the description.
         */
        public final View createContentView(final Context context, final String title, final String description) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Views for the Device List
            final View deviceList = inflater.inflate(UiUtil.getResourceId(context, "layout", "devicepicker_list"), null);

            // Empty Container
            final LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);

            // Title View
            final View titleView = inflater.inflate(UiUtil.getResourceId(context, "layout", "devicepicker_title"), null);

            TextView titleTextView = (TextView) titleView.findViewById(UiUtil.getResourceId(context, "id",
                            "title_text1"));
            titleTextView.setText(title);

            titleTextView = (TextView) titleView.findViewById(UiUtil.getResourceId(context, "id", "title_text2"));
            titleTextView.setText(description);

            container.addView(titleView);
            container.addView(deviceList);

            // Set the divider background if the list layout has one
            View mDivider = deviceList.findViewById(UiUtil.getResourceId(context, "id", "divider"));
            // The divider is optional, so the background is set only when the layout contains one.
            if (mDivider != null) {
                mDivider.setBackgroundResource(UiUtil.getResourceId(context, "drawable", "divider_color"));
            }

            return container;
        }
    }

    /**
     * Device List PickerDialog handling for {@link android.widget.ListPopupWindow}s.
     */
    public static class PopupPresenter extends PickerDialog {
        /**
         * All three fields are set in show; refresh reads context and adapter only after isShowing
         * confirms show has run.
         */
        public ListPopupWindow popupWindow;
        public Context context;
        public ArrayAdapter adapter;

        @Override
        public void dismiss() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }

        @Override
        public boolean isShowing() {
            return popupWindow != null && popupWindow.isShowing();
        }

        @Override
        public void refresh() {
            // Example: with 0 devices the height drops to the popupWindowMinHeight dimension; with
            // 3 devices it becomes WRAP_CONTENT. Calling show on an already showing
            // ListPopupWindow updates its size and position in place.
            if (isShowing()) {
                if (adapter.getCount() > 0) {
                    // Wrap content since we have device
                    popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    // Min height because there is no device
                    int height = context.getResources().getDimensionPixelSize(UiUtil.getResourceId(context, "dimen", "popupWindowMinHeight"));
                    popupWindow.setHeight(height);
                }
                // Repositions the popup with the updated height
                popupWindow.show();
            }
        }

        @Override
        public void show(final Context context, final View anchorView, final ArrayAdapter adapter,
                        final AdapterView.OnItemClickListener itemClickListener,
                        final PopupWindow.OnDismissListener dismissListener,
                        final String title, final String description, final View headerView) {
            this.context = context;
            this.adapter = adapter;
            // Returns null when the header layout is not found, and then no prompt view is set.
            View promptView = createHeaderView(context, title, description);

            popupWindow = new ListPopupWindow(context);
            // ListPopupWindow.setPromptView(View) sets the header view.
            if (promptView != null) {
                popupWindow.setPromptView(promptView);
            }

            popupWindow.setAdapter(adapter);
            popupWindow.setAnchorView(anchorView);
            popupWindow.setWidth(context.getResources().getDimensionPixelSize(UiUtil.getResourceId(context, "dimen", "popupWindowWidth")));
            // Starts at the minimum height; refresh switches to wrap content once devices arrive.
            popupWindow.setHeight(context.getResources().getDimensionPixelSize(UiUtil.getResourceId(context, "dimen", "popupWindowMinHeight")));
            // A modal popup takes all input while open, and a touch outside dismisses it.
            popupWindow.setModal(true);
            popupWindow.setBackgroundDrawable(context.getResources().getDrawable(UiUtil.getResourceId(context, "drawable", "popup_destination_picker_amazon_dark")));

            int verticalOffsetId = UiUtil.getResourceId(context, "dimen", "popupWindowVerticalOffset");
            // The vertical offset is applied only when the dimension lookup yields a positive id.
            if (verticalOffsetId > 0) {
                int offset = context.getResources().getDimensionPixelSize(verticalOffsetId);
                popupWindow.setVerticalOffset(offset);
            }

            popupWindow.setOnItemClickListener(itemClickListener);
            // The caller's listener is already of the PopupWindow type, so it is passed on
            // unchanged.
            popupWindow.setOnDismissListener(dismissListener);

            popupWindow.show();

            // The list view is available once the popup is shown
            ListView list = popupWindow.getListView();

            // Set the divider of the list items
            list.setDivider(context.getResources().getDrawable(UiUtil.getResourceId(context,
                    "drawable", "divider_color")));
            // ListPopupWindow creates its ListView only in show, so divider settings must follow
            // the show call.
            list.setDividerHeight(context.getResources().getDimensionPixelSize(
                    UiUtil.getResourceId(context, "dimen", "dividerHeight")));
            list.setHeaderDividersEnabled(false);
            list.setFooterDividersEnabled(false);
        }

        /**
         * Fills android.R.id.text1 with the title and text2 with the description; returns null if
         * the header layout id is 0.
         */
        public final View createHeaderView(final Context context, final String title, final String description) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            int headerLayoutID = UiUtil.getResourceId(context, "layout", "list_popup_window_header");
            if (headerLayoutID == 0) {
                return null;
            }

            // Title View
            final View titleView = inflater.inflate(headerLayoutID, null);

            TextView titleTextView = (TextView) titleView.findViewById(android.R.id.text1);
            titleTextView.setText(title);

            titleTextView = (TextView) titleView.findViewById(android.R.id.text2);
            titleTextView.setText(description);

            return titleView;
        }
    }
}
