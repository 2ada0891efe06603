// Stand-in for the com.ansen.http HTTPCaller library, written for this project: receives the
// parsed answer of a request.
package com.ansen.http.net;

public abstract class RequestDataCallback<T> {
    public abstract void dataCallback(T obj);
}
