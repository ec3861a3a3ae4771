package app.config2;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int moeRichLandingWebView= 2131363724;
        private id() {
        }
    }

    public static final class string {
        public static final int moe_core_rich_landing_title=2132018420;
        private string() {
        }
    }

    public static final class xml {
        public static final int com_moengage_backup_descriptor=2132213761;
        public static final int com_moengage_backup_descriptor_encrypted=2132213762;
        public static final int com_moengage_data_extraction_rules=2132213763;
        public static final int com_moengage_data_extraction_rules_encrypted=2132213764;
        private xml() {
        }
    }

    public static final class layout {
        public static final int activity_moe_rich_landing=2131558458;
        private layout() {
        }
    }

    public static final class bool {
        public static final int moeIsLand=2131034115;
        public static final int moeIsTablet=2131034116;
        private bool() {
        }
    }

}
