// Stand-in for the Getui push SDK's IUserLoggerInterface (com.igexin.sdk; the real SDK can't be had
// here): receives the push SDK's log lines.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
