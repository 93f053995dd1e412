package com.prilano.services.model;

/**
 * The answer to a sign-in: whether it was accepted, and the user.
 */
public class Login {

    private boolean result;
    private User output;

    public boolean isResult() {
        return result;
    }

    public User getOutput() {
        return output;
    }

    public static class User {

        private String uid;
        private String name;
        private String email;
        private String url;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        /** The page to open for this user. */
        public String getUrl() {
            return url;
        }
    }
}
