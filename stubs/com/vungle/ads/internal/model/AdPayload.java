// Stand-in for the Vungle ad SDK's AdPayload, which no registry here serves: only the members the bridges call.
package com.vungle.ads.internal.model;

public class AdPayload {
    private AdUnit adUnit;

    public AdUnit adUnit() {
        return adUnit;
    }

    public static class AdUnit {
        private String campaign;
        private TemplateSettings templateSettings;

        public String getCampaign() {
            return campaign;
        }

        public TemplateSettings getTemplateSettings() {
            return templateSettings;
        }
    }

    public static class CacheableReplacement {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class TemplateSettings {
    }
}
