package com.obvavo.retrofitwrapper;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int screen_enter_from_bottom = 0x7f010020;

        public static final int screen_exit_to_bottom = 0x7f010021;

        private anim() {
        }

    }

    public static final class id {
        public static final int tv_dismiss_btn = 0x7f08026e;

        public static final int tv_message = 0x7f0802ab;

        private id() {
        }

    }

    public static final class layout {
        public static final int dialog_webrequest_response_invalid = 0x7f0b0075;

        private layout() {
        }

    }

    public static final class drawable {
        public static final int bg_error_dialog = 0x7f07007c;

        private drawable() {
        }

    }

    public static final class raw {
        public static final int ubuntumemberslinodecom1 = 0x7f0d0001;

        private raw() {
        }

    }

    public static final class style {
        public static final int LoginProcessDialog = 0x7f0f00cc;

        private style() {
        }

    }
}
