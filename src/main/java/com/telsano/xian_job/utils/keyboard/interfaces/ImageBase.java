package com.telsano.xian_job.utils.keyboard.interfaces;

/** Where an emoticon image comes from, written as a uri with a scheme prefix. */
public interface ImageBase {
    enum Scheme {
        HTTP("http"), HTTPS("https"), FILE("file"), ASSETS("assets"), DRAWABLE("drawable");

        private final String scheme;
        private final String uriPrefix;

        Scheme(String scheme) {
            this.scheme = scheme;
            this.uriPrefix = scheme + "://";
        }

        public String toUri(String path) {
            return uriPrefix + path;
        }

        public String crop(String uri) {
            // Strips by prefix length only, so pass a uri that ofUri matched to this scheme.
            return uri.substring(uriPrefix.length());
        }

        /**
         * Checks the schemes in declaration order; null or an unknown prefix gives null.
         */
        public static Scheme ofUri(String uri) {
            if (uri != null) {
                for (Scheme s : values()) {
                    if (uri.startsWith(s.uriPrefix)) {
                        return s;
                    }
                }
            }
            return null;
        }
    }
}
