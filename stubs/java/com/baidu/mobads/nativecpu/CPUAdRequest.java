package com.baidu.mobads.nativecpu;

/** Stand-in for Baidu's content request parameters: built and handed over, nothing read. */
public class CPUAdRequest {

    public static class Builder {
        /**
         * These setters drop their values; the SDK's builder keeps them.
         */
        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
