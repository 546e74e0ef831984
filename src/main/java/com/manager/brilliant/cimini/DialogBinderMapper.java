package com.manager.brilliant.cimini;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DialogBaseBinding;
import app.binding.DialogCleanCancelBinding;
import app.binding.LottieDualBinding;
import app.binding.LottieListBinding;
import app.binding.SingleImageBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Maps the data-binding layouts that the build inflates to their binding classes: the base dialog
 * (b2), the ad-loading dialog (bq), the quit dialog (bv), the back-intercept dialog (bs) and the clean cancel dialog (c0);
 * the file manager's delete-confirm dialog (bt), page (a8), headers (h1, h2) and rows (d1, d2), the all-files
 * permission dialog (br); the duplicate files page (a5), group page (a6) and rows (cx, cy, cz), and the file
 * preview (a9) with its pages (d0); the TikTok clean list (cl).
 * the LAN device list (activity_scan_result) with its rows (d5); the rate-us form (activity_rate_us) and the
 * temperature unit dialog (c7); the permission guide (c4). Their roots carry the tags that
 * {@link LayoutTagNames} names. DataBinderMapperImpl (pending/) maps all 45 layouts once their
 * binding classes build.
 */
public class DialogBinderMapper extends DataBinderMapper {

	/** R.layout id -> local index; 0 (absent) marks a layout this mapper does not know. */
	public static final SparseIntArray layoutIds = new SparseIntArray(25);
	static {
		layoutIds.put(R.layout.b2, 1);
		layoutIds.put(R.layout.bq, 2);
		layoutIds.put(R.layout.bv, 3);
		layoutIds.put(R.layout.bs, 4);
		layoutIds.put(R.layout.c0, 5);
		layoutIds.put(R.layout.bt, 6);
		layoutIds.put(R.layout.a8, 7);
		layoutIds.put(R.layout.h1, 8);
		layoutIds.put(R.layout.h2, 9);
		layoutIds.put(R.layout.d1, 10);
		layoutIds.put(R.layout.d2, 11);
		layoutIds.put(R.layout.br, 12);
		layoutIds.put(R.layout.a5, 13);
		layoutIds.put(R.layout.a6, 14);
		layoutIds.put(R.layout.a9, 15);
		layoutIds.put(R.layout.cx, 16);
		layoutIds.put(R.layout.cy, 17);
		layoutIds.put(R.layout.cz, 18);
		layoutIds.put(R.layout.d0, 19);
		layoutIds.put(R.layout.cl, 20);
		layoutIds.put(R.layout.activity_scan_result, 21);
		layoutIds.put(R.layout.d5, 22);
		layoutIds.put(R.layout.activity_rate_us, 23);
		layoutIds.put(R.layout.c7, 24);
		layoutIds.put(R.layout.c4, 25);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		return new ArrayList<DataBinderMapper>(Arrays.asList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl()));
	}

	@Override
	public String convertBrIdToString(int localId) {
		return BrIdNames.brIdNames.get(localId);
	}

	/**
	 * Returns null for a layout this mapper does not know; throws when the root's tag is missing
	 * or belongs to another layout.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		int localizedLayoutId = layoutIds.get(layoutId);
		if (localizedLayoutId <= 0) {
			return null;
		}
		Object tag = view.getTag();
		if (tag == null) {
			throw new RuntimeException("view must have a tag");
		}
		switch (localizedLayoutId) {
			case 1:
				if ("layout/c_dialog_base_0".equals(tag)) {
					return new DialogBaseBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for c_dialog_base is invalid. Received: " + tag);
			case 2:
				if ("layout/dialog_ad_loading_0".equals(tag)) {
					return new SingleImageBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for dialog_ad_loading is invalid. Received: " + tag);
			case 4:
				if ("layout/dialog_back_intercept_0".equals(tag)) {
					return new LottieDualBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for dialog_back_intercept is invalid. Received: " + tag);
			case 5:
				if ("layout/dialog_clean_cancel_0".equals(tag)) {
					return new DialogCleanCancelBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for dialog_clean_cancel is invalid. Received: " + tag);
			case 6:
				if ("layout/dialog_delete_confirm_layout_0".equals(tag)) {
					return new app.binding.ConstraintTextBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for dialog_delete_confirm_layout is invalid. Received: " + tag);
			case 7:
				if ("layout/activity_fm_image_video_0".equals(tag)) {
					return new app.binding.DetailPageBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for activity_fm_image_video is invalid. Received: " + tag);
			case 8:
				if ("layout/view_fm_header_style_first_layout_0".equals(tag)) {
					return new app.binding.TabIconBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_fm_header_style_first_layout is invalid. Received: " + tag);
			case 9:
				if ("layout/view_fm_header_style_second_layout_0".equals(tag)) {
					return new app.binding.ToggleTabBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_fm_header_style_second_layout is invalid. Received: " + tag);
			case 10:
				if ("layout/item_fm_image_video_0".equals(tag)) {
					return new app.binding.ImagesBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for item_fm_image_video is invalid. Received: " + tag);
			case 11:
				if ("layout/item_fm_other_file_0".equals(tag)) {
					return new app.binding.IconsBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for item_fm_other_file is invalid. Received: " + tag);
			case 12:
				if ("layout/dialog_all_file_read_permission_layout_0".equals(tag)) {
					return new app.binding.LinearLayoutBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for dialog_all_file_read_permission_layout is invalid. Received: " + tag);
			case 13:
				if ("layout/activity_duplicate_file_0".equals(tag)) {
					return new databinding.ActivityDuplicateFileBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for activity_duplicate_file is invalid. Received: " + tag);
			case 14:
				if ("layout/activity_duplicate_preview_file_0".equals(tag)) {
					return new app.binding.ListPageBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for activity_duplicate_preview_file is invalid. Received: " + tag);
			case 15:
				if ("layout/activity_fm_preview_0".equals(tag)) {
					return new app.binding.FileViewerBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for activity_fm_preview is invalid. Received: " + tag);
			case 16:
				if ("layout/item_dupliate_file_layout_0".equals(tag)) {
					return new app.binding.ImagePairTextBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for item_dupliate_file_layout is invalid. Received: " + tag);
			case 17:
				if ("layout/item_duplicate_content_0".equals(tag)) {
					return new app.binding.ImageGroupBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for item_duplicate_content is invalid. Received: " + tag);
			case 18:
				if ("layout/item_duplicate_top_layout_0".equals(tag)) {
					return new app.binding.ImageTextListBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for item_duplicate_top_layout is invalid. Received: " + tag);
			case 19:
				if ("layout/item_fm_file_preview_0".equals(tag)) {
					return new app.binding.DetailPanelBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for item_fm_file_preview is invalid. Received: " + tag);
			case 20:
				if ("layout/fragment_tit_tok_display_0".equals(tag)) {
					return new app.binding.TikTokCleanBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for fragment_tit_tok_display is invalid. Received: " + tag);
			case 21:
				if ("layout/activity_scan_result_0".equals(tag)) {
					return new app.binding.TitleListBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
			case 22:
				if ("layout/item_scan_result_0".equals(tag)) {
					return new app.binding.IconRowBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for item_scan_result is invalid. Received: " + tag);
			case 23:
				if ("layout/activity_rate_us_0".equals(tag)) {
					return new app.binding.RatingBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for activity_rate_us is invalid. Received: " + tag);
			case 24:
				if ("layout/dialog_temperature_layout_0".equals(tag)) {
					return new app.binding.RadioGroupBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for dialog_temperature_layout is invalid. Received: " + tag);
			case 25:
				if ("layout/dialog_open_perm_0".equals(tag)) {
					return new app.binding.FrameIconTextBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for dialog_open_perm is invalid. Received: " + tag);
			default:
				if ("layout/dialog_exit_app_intercept_0".equals(tag)) {
					return new LottieListBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for dialog_exit_app_intercept is invalid. Received: " + tag);
		}
	}

	/** None of these layouts has a merge root, so a set of roots never binds. */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		if ("layout/c_dialog_base_0".equals(tag)) {
			return R.layout.b2;
		}
		if ("layout/dialog_ad_loading_0".equals(tag)) {
			return R.layout.bq;
		}
		if ("layout/dialog_exit_app_intercept_0".equals(tag)) {
			return R.layout.bv;
		}
		if ("layout/dialog_back_intercept_0".equals(tag)) {
			return R.layout.bs;
		}
		if ("layout/dialog_clean_cancel_0".equals(tag)) {
			return R.layout.c0;
		}
		if ("layout/dialog_delete_confirm_layout_0".equals(tag)) {
			return R.layout.bt;
		}
		if ("layout/activity_fm_image_video_0".equals(tag)) {
			return R.layout.a8;
		}
		if ("layout/view_fm_header_style_first_layout_0".equals(tag)) {
			return R.layout.h1;
		}
		if ("layout/view_fm_header_style_second_layout_0".equals(tag)) {
			return R.layout.h2;
		}
		if ("layout/item_fm_image_video_0".equals(tag)) {
			return R.layout.d1;
		}
		if ("layout/item_fm_other_file_0".equals(tag)) {
			return R.layout.d2;
		}
		if ("layout/dialog_all_file_read_permission_layout_0".equals(tag)) {
			return R.layout.br;
		}
		if ("layout/activity_duplicate_file_0".equals(tag)) {
			return R.layout.a5;
		}
		if ("layout/activity_duplicate_preview_file_0".equals(tag)) {
			return R.layout.a6;
		}
		if ("layout/activity_fm_preview_0".equals(tag)) {
			return R.layout.a9;
		}
		if ("layout/item_dupliate_file_layout_0".equals(tag)) {
			return R.layout.cx;
		}
		if ("layout/item_duplicate_content_0".equals(tag)) {
			return R.layout.cy;
		}
		if ("layout/item_duplicate_top_layout_0".equals(tag)) {
			return R.layout.cz;
		}
		if ("layout/item_fm_file_preview_0".equals(tag)) {
			return R.layout.d0;
		}
		if ("layout/activity_scan_result_0".equals(tag)) {
			return R.layout.activity_scan_result;
		}
		if ("layout/item_scan_result_0".equals(tag)) {
			return R.layout.d5;
		}
		if ("layout/activity_rate_us_0".equals(tag)) {
			return R.layout.activity_rate_us;
		}
		if ("layout/dialog_temperature_layout_0".equals(tag)) {
			return R.layout.c7;
		}
		if ("layout/dialog_open_perm_0".equals(tag)) {
			return R.layout.c4;
		}
		return 0;
	}
}
