package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.AnimConfirmTextView;

/**
 * View binding of the WhatsApp clean list (layout fragment_whatsapp_display): size found, the
 * expandable group list and the clean button.
 */
public final class WhatsAppDisplayBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView sizeText;
    public final ExpandableListView expandList;
    public final AnimConfirmTextView confirmText;

    private WhatsAppDisplayBinding(View view) {
        root = (LinearLayout) view;
        sizeText = view.findViewById(R.id.whatsapp_display_size);
        expandList = view.findViewById(R.id.whatsapp_display_list);
        confirmText = view.findViewById(R.id.whatsapp_display_clean);
    }

    public static WhatsAppDisplayBinding inflate(LayoutInflater inflater) {
        return new WhatsAppDisplayBinding(inflater.inflate(R.layout.fragment_whatsapp_display, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
