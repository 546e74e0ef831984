// Stand-in for the ThinkingData Java SDK's analytics client (ThinkingDataAnalytics, shrunk to a_2
// in the app), an outside analytics SDK. Each call hands one message map (#type, #time,
// #event_name, properties) to the app's consumer, which stores and uploads it; nothing else.
package cn.thinkingdata.tga.javasdk;

import cn.thinkingdata.tga.javasdk.exception.InvalidArgumentException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class a_2 {
    /** The SDK's message sink, implemented by the app. */
    public interface Consumer {
        void add(Map<String, Object> message);

        void flush();

        void close();
    }

    private final Consumer consumer;

    public a_2(Consumer consumer) {
        this.consumer = consumer;
    }

    public void track(String eventName, Map<String, Object> properties) throws InvalidArgumentException {
        if (eventName == null || eventName.isEmpty()) {
            throw new InvalidArgumentException("The event name must be provided.");
        }
        add("track", eventName, properties);
    }

    public void userSet(Map<String, Object> properties) throws InvalidArgumentException {
        add("user_set", null, properties);
    }

    public void userSetOnce(Map<String, Object> properties) throws InvalidArgumentException {
        add("user_setOnce", null, properties);
    }

    public void flush() {
        consumer.flush();
    }

    private void add(String type, String eventName, Map<String, Object> properties) throws InvalidArgumentException {
        if (properties == null) {
            throw new InvalidArgumentException("The properties must not be null.");
        }
        HashMap<String, Object> props = new HashMap<>(properties);
        Map<String, Object> message = new HashMap<>();
        message.put("#type", type);
        // An explicit #time in the properties (held-back events) wins over now.
        Object time = props.remove("#time");
        message.put("#time", time instanceof Date ? time : new Date());
        if (eventName != null) {
            message.put("#event_name", eventName);
        }
        message.put("properties", props);
        consumer.add(message);
    }
}
