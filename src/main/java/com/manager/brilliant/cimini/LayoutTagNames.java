/*
 * Maps each root-view tag string to its R.layout resource id so that
 * DataBinderMapperImpl.getLayoutId can turn a tag back into a layout; the map is filled once, in
 * the static initializer.
 */
package com.manager.brilliant.cimini;

import java.util.HashMap;

public abstract class LayoutTagNames {

	/**
	 * Keys are the same tag strings that getDataBinder compares against, including the "_0"
	 * suffix. A lookup with any other spelling returns null, which getLayoutId turns into 0.
	 */
	public static final HashMap<String, Integer> layoutTags;
	static {
		// HashMap rounds the capacity of 45 up to 64 buckets, with a resize threshold of 48 at the
		// default load factor of 0.75, so the 45 entries fit without a rehash.
		HashMap<String, Integer> hashMap = new HashMap<String, Integer>(45);
		// Each key must match the literal in the matching case of
		// DataBinderMapperImpl.getDataBinder, and each value must be an R.layout id listed in
		// layoutIds. A tag added here but not there yields a layout id for which getDataBinder
		// returns null.
		hashMap.put("layout/activity_duplicate_file_0", R.layout.activity_duplicate_file);
		hashMap.put("layout/activity_duplicate_preview_file_0", R.layout.activity_duplicate_preview_file);
		hashMap.put("layout/activity_fm_image_video_0", R.layout.activity_fm_image_video);
		hashMap.put("layout/activity_fm_preview_0", R.layout.activity_fm_preview);
		hashMap.put("layout/activity_rate_us_0", R.layout.activity_rate_us);
		hashMap.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
		hashMap.put("layout/activity_security_0", R.layout.activity_security);
		hashMap.put("layout/activity_similar_photo_0", R.layout.activity_similar_photo);
		hashMap.put("layout/activity_similar_photo_detail_0", R.layout.activity_similar_photo_detail);
		hashMap.put("layout/adapter_r_content_0", R.layout.adapter_r_content);
		hashMap.put("layout/adapter_similar_parent_item_0", R.layout.adapter_similar_parent_item);
		hashMap.put("layout/adapter_similar_photo_child_item_0", R.layout.adapter_similar_photo_child_item);
		hashMap.put("layout/adapter_tik_tok_video_item_0", R.layout.adapter_tik_tok_video_item);
		hashMap.put("layout/c_dialog_base_0", R.layout.c_dialog_base);
		hashMap.put("layout/dialog_ad_loading_0", R.layout.dialog_ad_loading);
		hashMap.put("layout/dialog_all_file_read_permission_layout_0", R.layout.dialog_all_file_read_permission_layout);
		hashMap.put("layout/dialog_back_intercept_0", R.layout.dialog_back_intercept);
		hashMap.put("layout/dialog_delete_confirm_layout_0", R.layout.dialog_delete_confirm_layout);
		hashMap.put("layout/dialog_empty_file_0", R.layout.dialog_empty_file);
		hashMap.put("layout/dialog_exit_app_intercept_0", R.layout.dialog_exit_app_intercept);
		hashMap.put("layout/dialog_location_perm_0", R.layout.dialog_location_perm);
		hashMap.put("layout/dialog_location_permission_layout_0", R.layout.dialog_location_permission_layout);
		hashMap.put("layout/dialog_middle_ad_0", R.layout.dialog_middle_ad);
		hashMap.put("layout/dialog_net_speed_0", R.layout.dialog_net_speed);
		hashMap.put("layout/dialog_notification_confirm_layout_0", R.layout.dialog_notification_confirm_layout);
		hashMap.put("layout/dialog_notification_ongoing_0", R.layout.dialog_notification_ongoing);
		hashMap.put("layout/dialog_notification_permission_0", R.layout.dialog_notification_permission);
		hashMap.put("layout/dialog_open_perm_0", R.layout.dialog_open_perm);
		hashMap.put("layout/dialog_progress_0", R.layout.dialog_progress);
		hashMap.put("layout/dialog_sd_permission_0", R.layout.dialog_sd_permission);
		hashMap.put("layout/dialog_temperature_layout_0", R.layout.dialog_temperature_layout);
		// For example, getLayoutId("layout/dialog_tips_0") returns R.layout.dialog_tips, which
		// layoutIds maps to 32.
		hashMap.put("layout/dialog_tips_0", R.layout.dialog_tips);
		hashMap.put("layout/fragment_noob_guide_display_0", R.layout.fragment_noob_guide_display);
		hashMap.put("layout/fragment_tit_tok_display_0", R.layout.fragment_tit_tok_display);
		hashMap.put("layout/item_ad_holder_0", R.layout.item_ad_holder);
		hashMap.put("layout/item_dupliate_file_layout_0", R.layout.item_dupliate_file_layout);
		hashMap.put("layout/item_duplicate_content_0", R.layout.item_duplicate_content);
		hashMap.put("layout/item_duplicate_top_layout_0", R.layout.item_duplicate_top_layout);
		hashMap.put("layout/item_fm_file_preview_0", R.layout.item_fm_file_preview);
		hashMap.put("layout/item_fm_image_video_0", R.layout.item_fm_image_video);
		hashMap.put("layout/item_fm_other_file_0", R.layout.item_fm_other_file);
		hashMap.put("layout/item_scan_result_0", R.layout.item_scan_result);
		hashMap.put("layout/view_fm_header_style_first_layout_0", R.layout.view_fm_header_style_first_layout);
		hashMap.put("layout/view_fm_header_style_second_layout_0", R.layout.view_fm_header_style_second_layout);
		hashMap.put("layout/view_network_state_layout_0", R.layout.view_network_state_layout);
		// Assigned after all puts, so the field is never seen half filled.
		layoutTags = hashMap;
	}
}
