// Stand-in for the ThinkingData Java SDK (cn.thinkingdata:thinkingdatasdk), an outside analytics
// SDK: the exception its calls declare for bad event names or properties.
package cn.thinkingdata.tga.javasdk.exception;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
