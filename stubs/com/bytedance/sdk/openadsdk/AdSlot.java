/** 替身：代替 Maven Central 上没有的穿山甲广告 SDK（com.bytedance.sdk.openadsdk），只含本应用调用的成员。 */
package com.bytedance.sdk.openadsdk;

/**
 * 一次广告请求的参数；替身不发出请求，参数只需能设置
 */
public class AdSlot {

    public static class Builder {

        /**
         * Each setter ignores its argument here, whereas the real SDK's builder stores it.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
