package com.zenralix.policy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Map;
import java.util.TreeMap;

import u5.PrefFactory;

/**
 * Test-policy screen opened from the debug notification of {@link app.policy.PolicyManager}: lists
 * the values that the policy has put in the preference page "matrix", one "key = value" a line.
 */
public final class AdConfigurationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Policy test");
        TreeMap<String, ?> values = new TreeMap<>(PrefFactory.get(this).getStore("matrix").getAll());
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            text.append(entry.getKey()).append(" = ").append(entry.getValue()).append('\n');
        }
        TextView view = new TextView(this);
        view.setText(values.isEmpty() ? "No policy values" : text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(view);
        setContentView(scroll);
    }
}
