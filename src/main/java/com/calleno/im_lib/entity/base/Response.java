/*
 * Outcome of a request, holding a result code and the request it belongs to, assembled through
 * Builder.
 */
package com.calleno.im_lib.entity.base;

public class Response {
    public static final int SUCCESS=0;
    public static final int NO_RESPONSE=-1;
    public static final int CONNECT_FAILED=-2;
    public int code;
    public Request request;
    public Response(Builder builder) {
        // Reads the builder's private fields through static helpers; a builder without setCode
        // leaves code at 0, which equals SUCCESS.
        this.code=Builder.extractCode(builder);
        this.request=Builder.extractRequest(builder);
    }
    public static class Builder<T extends String> {
        private int code;
        private Request request;
        public Builder setCode(int code) {
            this.code = code;
            return this;
        }
        public Builder setResponse(T response) {
            return this;
        }
        public Builder setRequest(Request request) {
            this.request = request;
            return this;
        }

        public Response build() {
            return new Response(this);
        }
        public static int extractCode(Builder builder) {
            return builder.code;
        }
        public static Request extractRequest(Builder builder) {
            return builder.request;
        }
    }
}
