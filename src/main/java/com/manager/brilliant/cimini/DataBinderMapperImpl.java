/*
 * Lets Android data binding turn an inflated view into its binding object for this app's layouts.
 * A layout resource id is first translated through layoutIds into a local number from 1 to 45.
 * getDataBinder switches on that number, checks the root view's tag string and constructs the
 * binding class paired with that layout. getLayoutId works the other way, from a tag string to a
 * resource id, through LayoutTagNames, and convertBrIdToString reads BrIdNames. layoutIds, the
 * switch cases and the LayoutTagNames keys all describe the same set of layouts, so a layout added
 * in one place needs entries in the other two.
 */
package com.manager.brilliant.cimini;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AdapterRContentBinding;
import app.binding.AdapterSimilarParentItemBinding;
import app.binding.CardIconBinding;
import app.binding.FrameIconTextBinding;
import app.binding.ConstraintPairBinding;
import app.binding.ConstraintTextBinding;
import app.binding.DetailPageBinding;
import app.binding.DetailPanelBinding;
import app.binding.DialogBaseBinding;
import app.binding.DialogCleanCancelBinding;
import databinding.ActivityDuplicateFileBinding;
// pending: FeatureSettingsBinding import app.binding.FeatureSettingsBinding;
import app.binding.FileViewerBinding;
import app.binding.TikTokCleanBinding;
import app.binding.FrameOnlyBinding;
import app.binding.FrameTextBinding;
import app.binding.FrameTextBinding2;
import app.binding.GroupedConstraintBinding;
import app.binding.IconRowBinding;
import app.binding.IconsBinding;
import app.binding.ImagePairTextBinding;
import app.binding.ImageGroupBinding;
import app.binding.ImageTextListBinding;
import app.binding.ImagesBinding;
import app.binding.LinearLayoutBinding;
import app.binding.ListPageBinding;
import app.binding.ListScreenBinding;
import app.binding.LottieDualBinding;
import app.binding.LottieListBinding;
import app.binding.DualTextBinding;
import app.binding.EmptyStateBinding;
import app.binding.RadioGroupBinding;
import app.binding.RatingBinding;
import app.binding.SettingsRowBinding;
import app.binding.SimpleFrameBinding;
import app.binding.SingleFrameBinding;
import app.binding.SingleImageBinding;
import app.binding.StatusBarBinding;
import app.binding.TabIconBinding;
import app.binding.TitleListBinding;
import app.binding.TitleRowBinding;
import app.binding.ToggleTabBinding;
import app.binding.ToolbarListBinding;
import app.binding.CardOverlayBinding;
import app.binding.LottieFrameBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Maps R.layout resource ids to the case numbers used by the switch in getDataBinder.
	 * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
	 * mean the layout is not handled here.
	 */
	public static final SparseIntArray layoutIds;
	static {
		// The capacity of 45 matches the 45 entries put below, so the array is filled without
		// growing.
		SparseIntArray sparseIntArray = new SparseIntArray(45);
		// SparseIntArray keeps its keys sorted, so put order does not affect lookup, but each
		// value must equal the case label for that layout: activity_duplicate_file gets 1, and
		// case 1 builds ActivityDuplicateFileBinding.
		sparseIntArray.put(R.layout.activity_duplicate_file, 1);
		sparseIntArray.put(R.layout.activity_duplicate_preview_file, 2);
		sparseIntArray.put(R.layout.activity_fm_image_video, 3);
		sparseIntArray.put(R.layout.activity_fm_preview, 4);
		sparseIntArray.put(R.layout.activity_rate_us, 5);
		sparseIntArray.put(R.layout.activity_scan_result, 6);
		sparseIntArray.put(R.layout.activity_security, 7);
		sparseIntArray.put(R.layout.activity_similar_photo, 8);
		sparseIntArray.put(R.layout.activity_similar_photo_detail, 9);
		sparseIntArray.put(R.layout.adapter_r_content, 10);
		sparseIntArray.put(R.layout.adapter_similar_parent_item, 11);
		sparseIntArray.put(R.layout.adapter_similar_photo_child_item, 12);
		sparseIntArray.put(R.layout.adapter_tik_tok_video_item, 13);
		sparseIntArray.put(R.layout.c_dialog_base, 14);
		sparseIntArray.put(R.layout.dialog_ad_loading, 15);
		sparseIntArray.put(R.layout.dialog_all_file_read_permission_layout, 16);
		sparseIntArray.put(R.layout.dialog_back_intercept, 17);
		sparseIntArray.put(R.layout.dialog_delete_confirm_layout, 18);
		sparseIntArray.put(R.layout.dialog_empty_file, 19);
		sparseIntArray.put(R.layout.dialog_exit_app_intercept, 20);
		sparseIntArray.put(R.layout.dialog_location_perm, 21);
		sparseIntArray.put(R.layout.dialog_location_permission_layout, 22);
		sparseIntArray.put(R.layout.dialog_middle_ad, 23);
		sparseIntArray.put(R.layout.dialog_net_speed, 24);
		sparseIntArray.put(R.layout.dialog_notification_confirm_layout, 25);
		sparseIntArray.put(R.layout.dialog_notification_ongoing, 26);
		sparseIntArray.put(R.layout.dialog_notification_permission, 27);
		sparseIntArray.put(R.layout.dialog_open_perm, 28);
		sparseIntArray.put(R.layout.dialog_progress, 29);
		sparseIntArray.put(R.layout.dialog_sd_permission, 30);
		sparseIntArray.put(R.layout.dialog_temperature_layout, 31);
		// Example: getDataBinder called with R.layout.dialog_tips gets 32 from this table, and
		// case 32 then needs the tag "layout/dialog_tips_0" to return a SimpleFrameBinding.
		sparseIntArray.put(R.layout.dialog_tips, 32);
		sparseIntArray.put(R.layout.fragment_noob_guide_display, 33);
		sparseIntArray.put(R.layout.fragment_tit_tok_display, 34);
		sparseIntArray.put(R.layout.item_ad_holder, 35);
		sparseIntArray.put(R.layout.item_dupliate_file_layout, 36);
		sparseIntArray.put(R.layout.item_duplicate_content, 37);
		sparseIntArray.put(R.layout.item_duplicate_top_layout, 38);
		sparseIntArray.put(R.layout.item_fm_file_preview, 39);
		sparseIntArray.put(R.layout.item_fm_image_video, 40);
		sparseIntArray.put(R.layout.item_fm_other_file, 41);
		sparseIntArray.put(R.layout.item_scan_result, 42);
		sparseIntArray.put(R.layout.view_fm_header_style_first_layout, 43);
		sparseIntArray.put(R.layout.view_fm_header_style_second_layout, 44);
		sparseIntArray.put(R.layout.view_network_state_layout, 45);
		// Assigned only after all 45 puts in the static initializer, so readers of the field see
		// the complete table.
		layoutIds = sparseIntArray;
	}

	/**
	 * Returns a new list on each call holding two other mappers: the base adapters mapper from
	 * androidx data binding and one from a second library. Bindings from those modules are then
	 * found alongside this app's own.
	 */
	@Override
	public final List<DataBinderMapper> collectDependencies() {
		return new ArrayList<DataBinderMapper>(Arrays
				.asList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl(), new com.chad.library.DataBinderMapperImpl()));
	}

	/**
	 * Looks the BR id up in BrIdNames; an id outside 0 to 4 has no entry and yields null.
	 */
	@Override
	public final String convertBrIdToString(int localId) {
		return BrIdNames.brIdNames.get(localId);
	}

	/**
	 * Builds the binding for a single root view inflated from layoutId. An unknown layout id falls
	 * through to return null. A known one requires a tag on the view and throws when the tag is
	 * absent or does not match the tag expected for that layout.
	 */
	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// Translated through layoutIds; any layout id not in that table reads as 0.
		int localizedLayoutId = layoutIds.get(layoutId);
		if (localizedLayoutId > 0) {
			// The tag is the layout name string carried by the root view, for example
			// "layout/activity_rate_us_0"; it is what ties the view to one layout.
			final Object tag = view.getTag();
			// Checked once before the switch, so each case compares a string literal against a tag
			// that is not null. A known layout whose root view has no tag is treated as an error,
			// not as a miss.
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// There is no default case: layoutIds holds only the values 1 to 45, and each of them
			// has a case, so any nonzero value lands in one.
			switch (localizedLayoutId) {
				case 1:
					// equals on the literal is false for a tag of any other type or text, so only
					// an exact string match builds the binding. Anything else reaches the throw,
					// whose message names the layout and the tag received.
					if ("layout/activity_duplicate_file_0".equals(tag)) {
						return new ActivityDuplicateFileBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for activity_duplicate_file is invalid. Received: " + tag);
				// Binding class names do not follow layout names, so this switch is the only place
				// that pairs them: activity_duplicate_preview_file builds ListPageBinding.
				case 2:
					if ("layout/activity_duplicate_preview_file_0".equals(tag)) {
						return new ListPageBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for activity_duplicate_preview_file is invalid. Received: " + tag);
				case 3:
					if ("layout/activity_fm_image_video_0".equals(tag)) {
						return new DetailPageBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for activity_fm_image_video is invalid. Received: " + tag);
				case 4:
					if ("layout/activity_fm_preview_0".equals(tag)) {
						return new FileViewerBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for activity_fm_preview is invalid. Received: " + tag);
				case 5:
					if ("layout/activity_rate_us_0".equals(tag)) {
						return new RatingBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for activity_rate_us is invalid. Received: " + tag);
				case 6:
					if ("layout/activity_scan_result_0".equals(tag)) {
						return new TitleListBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
				case 7:
					// pending: FeatureSettingsBinding if ("layout/activity_security_0".equals(tag)) {
					// pending: FeatureSettingsBinding 	return new FeatureSettingsBinding(view, bindingComponent);
					// pending: FeatureSettingsBinding }
					throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
				case 8:
					if ("layout/activity_similar_photo_0".equals(tag)) {
						return new ListScreenBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for activity_similar_photo is invalid. Received: " + tag);
				case 9:
					if ("layout/activity_similar_photo_detail_0".equals(tag)) {
						return new StatusBarBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for activity_similar_photo_detail is invalid. Received: " + tag);
				case 10:
					if ("layout/adapter_r_content_0".equals(tag)) {
						return new AdapterRContentBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for adapter_r_content is invalid. Received: " + tag);
				case 11:
					if ("layout/adapter_similar_parent_item_0".equals(tag)) {
						return new AdapterSimilarParentItemBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for adapter_similar_parent_item is invalid. Received: " + tag);
				case 12:
					if ("layout/adapter_similar_photo_child_item_0".equals(tag)) {
						return new CardIconBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for adapter_similar_photo_child_item is invalid. Received: " + tag);
				case 13:
					if ("layout/adapter_tik_tok_video_item_0".equals(tag)) {
						return new ConstraintPairBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for adapter_tik_tok_video_item is invalid. Received: " + tag);
				case 14:
					if ("layout/c_dialog_base_0".equals(tag)) {
						return new DialogBaseBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for c_dialog_base is invalid. Received: " + tag);
				case 15:
					if ("layout/dialog_ad_loading_0".equals(tag)) {
						return new SingleImageBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_ad_loading is invalid. Received: " + tag);
				case 16:
					if ("layout/dialog_all_file_read_permission_layout_0".equals(tag)) {
						return new LinearLayoutBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_all_file_read_permission_layout is invalid. Received: " + tag);
				case 17:
					if ("layout/dialog_back_intercept_0".equals(tag)) {
						return new LottieDualBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_back_intercept is invalid. Received: " + tag);
				case 18:
					if ("layout/dialog_delete_confirm_layout_0".equals(tag)) {
						return new ConstraintTextBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_delete_confirm_layout is invalid. Received: " + tag);
				case 19:
					if ("layout/dialog_empty_file_0".equals(tag)) {
						return new TitleRowBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_empty_file is invalid. Received: " + tag);
				case 20:
					if ("layout/dialog_exit_app_intercept_0".equals(tag)) {
						return new LottieListBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_exit_app_intercept is invalid. Received: " + tag);
				case 21:
					if ("layout/dialog_location_perm_0".equals(tag)) {
						return new CardOverlayBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_location_perm is invalid. Received: " + tag);
				case 22:
					if ("layout/dialog_location_permission_layout_0".equals(tag)) {
						return new EmptyStateBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_location_permission_layout is invalid. Received: " + tag);
				case 23:
					if ("layout/dialog_middle_ad_0".equals(tag)) {
						return new LottieFrameBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_middle_ad is invalid. Received: " + tag);
				// dialog_net_speed builds DialogCleanCancelBinding, another pairing that cannot be
				// read from the names; check this switch before renaming either side.
				case 24:
					if ("layout/dialog_net_speed_0".equals(tag)) {
						return new DialogCleanCancelBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_net_speed is invalid. Received: " + tag);
				case 25:
					if ("layout/dialog_notification_confirm_layout_0".equals(tag)) {
						return new SettingsRowBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_notification_confirm_layout is invalid. Received: " + tag);
				case 26:
					if ("layout/dialog_notification_ongoing_0".equals(tag)) {
						return new DualTextBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_notification_ongoing is invalid. Received: " + tag);
				case 27:
					if ("layout/dialog_notification_permission_0".equals(tag)) {
						return new FrameTextBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_notification_permission is invalid. Received: " + tag);
				case 28:
					if ("layout/dialog_open_perm_0".equals(tag)) {
						return new FrameIconTextBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_open_perm is invalid. Received: " + tag);
				case 29:
					if ("layout/dialog_progress_0".equals(tag)) {
						return new SingleFrameBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
				// dialog_notification_permission in case 27 and dialog_sd_permission here use two
				// distinct classes, FrameTextBinding and FrameTextBinding2, and must not be
				// swapped.
				case 30:
					if ("layout/dialog_sd_permission_0".equals(tag)) {
						return new FrameTextBinding2(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_sd_permission is invalid. Received: " + tag);
				case 31:
					if ("layout/dialog_temperature_layout_0".equals(tag)) {
						return new RadioGroupBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_temperature_layout is invalid. Received: " + tag);
				case 32:
					if ("layout/dialog_tips_0".equals(tag)) {
						return new SimpleFrameBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
				case 33:
					if ("layout/fragment_noob_guide_display_0".equals(tag)) {
						return new ToolbarListBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for fragment_noob_guide_display is invalid. Received: " + tag);
				case 34:
					if ("layout/fragment_tit_tok_display_0".equals(tag)) {
						return new TikTokCleanBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for fragment_tit_tok_display is invalid. Received: " + tag);
				case 35:
					if ("layout/item_ad_holder_0".equals(tag)) {
						return new FrameOnlyBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for item_ad_holder is invalid. Received: " + tag);
				// The tag compared here repeats the layout name exactly as spelled in R.layout and
				// in LayoutTagNames; all three must match character for character.
				case 36:
					if ("layout/item_dupliate_file_layout_0".equals(tag)) {
						return new ImagePairTextBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for item_dupliate_file_layout is invalid. Received: " + tag);
				case 37:
					if ("layout/item_duplicate_content_0".equals(tag)) {
						return new ImageGroupBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for item_duplicate_content is invalid. Received: " + tag);
				case 38:
					if ("layout/item_duplicate_top_layout_0".equals(tag)) {
						return new ImageTextListBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for item_duplicate_top_layout is invalid. Received: " + tag);
				case 39:
					if ("layout/item_fm_file_preview_0".equals(tag)) {
						return new DetailPanelBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for item_fm_file_preview is invalid. Received: " + tag);
				case 40:
					if ("layout/item_fm_image_video_0".equals(tag)) {
						return new ImagesBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for item_fm_image_video is invalid. Received: " + tag);
				case 41:
					if ("layout/item_fm_other_file_0".equals(tag)) {
						return new IconsBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for item_fm_other_file is invalid. Received: " + tag);
				case 42:
					if ("layout/item_scan_result_0".equals(tag)) {
						return new IconRowBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for item_scan_result is invalid. Received: " + tag);
				case 43:
					if ("layout/view_fm_header_style_first_layout_0".equals(tag)) {
						return new TabIconBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for view_fm_header_style_first_layout is invalid. Received: " + tag);
				case 44:
					if ("layout/view_fm_header_style_second_layout_0".equals(tag)) {
						return new ToggleTabBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for view_fm_header_style_second_layout is invalid. Received: " + tag);
				// The last number, 45, equals the entry count of both lookup tables; a new layout
				// would take 46 here and in layoutIds.
				case 45:
					if ("layout/view_network_state_layout_0".equals(tag)) {
						return new GroupedConstraintBinding(view, bindingComponent);
					}
					throw new IllegalArgumentException("The tag for view_network_state_layout is invalid. Received: " + tag);
			}
		}
		// Reached only when layoutIds has no entry for layoutId; null tells the caller that this
		// mapper does not handle that layout.
		return null;
	}

	/**
	 * Reverse lookup that recovers a layout resource id from a root view's tag string.
	 */
	@Override
	public final int getLayoutId(String tag) {
		// A null tag returns 0 at once instead of being passed into the map lookup.
		if (tag == null) {
			return 0;
		}
		// A tag not listed in LayoutTagNames gives a null Integer here.
		Integer layoutId = LayoutTagNames.layoutTags.get(tag);
		// The null check comes before unboxing, which would otherwise throw NullPointerException.
		// 0 means unknown, the same convention layoutIds uses.
		return layoutId != null? layoutId : 0;
	}

	/**
	 * Overload for a layout inflated as several root views. After the same layoutIds lookup and a
	 * tag check on the first view, it returns null in every case, so this mapper builds no binding
	 * from an array of views.
	 */
	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// A null or empty array has no first view to read a tag from, so null is returned before
		// views[0] is indexed.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutIds.get(layoutId);
		if (localizedLayoutId > 0) {
			// Only the first view's tag is inspected; for a layout in layoutIds it must be
			// present, or a RuntimeException is thrown.
			final Object tag = views[0].getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}
}
