// Stand-in for android-networking (not served here): a request's priority (all requests run alike here).
package com.androidnetworking.common;

public enum Priority {
    LOW
}
