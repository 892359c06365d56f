package com.daltetia.rollball;

public final class R {

    private R() {
    }

    public static final class xml {

        private xml() {
        }

        public static final int file_paths = 2131689477;
    }

    public static final class style {

        private style() {
        }

        public static final int UnityThemeSelector = 2131558419;
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131492870;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int app_icon = 2131099670;
    }
}
