package jsoncompare;

import org.json.JSONException;
import org.json.JSONObject;
import org.skyscreamer.jsonassert.JSONCompareMode;
import org.skyscreamer.jsonassert.JSONCompareResult;
import org.skyscreamer.jsonassert.comparator.DefaultComparator;

/**
 * Compares two JSON objects under a JSONassert mode; the result says whether they matched.
 */
public final class JsonComparator {
    public final DefaultComparator comparator;

    public JsonComparator(JSONCompareMode mode) {
        this.comparator = new DefaultComparator(mode);
    }

    public Result compareJson(JSONObject expected, JSONObject actual) throws JSONException {
        JSONCompareResult result = comparator.compareJSON(expected, actual);
        return new Result(result.passed());
    }

    public static final class Result {
        public final boolean passed;

        public Result(boolean passed) {
            this.passed = passed;
        }
    }
}
