/** 替身：代替 Maven Central 上没有的穿山甲广告 SDK（com.bytedance.sdk.openadsdk），只含本应用调用的成员。 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface DislikeInfo {
    List<FilterWord> getFilterWords();
}
