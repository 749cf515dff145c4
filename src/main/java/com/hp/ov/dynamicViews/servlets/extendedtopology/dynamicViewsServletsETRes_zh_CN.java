/*
 * Simplified Chinese bundle with thirteen entries under the same numeric keys as the Japanese
 * bundles, so a key such as 7, the Internal port label, resolves per locale.
 */
package com.hp.ov.dynamicViews.servlets.extendedtopology;

import java.util.ListResourceBundle;

public class dynamicViewsServletsETRes_zh_CN extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }
    static final Object[][] contents = {
        {"1",  "重叠地址域"    },
        {"2",  "无 HSRP 组"    },
        {"3",  "在拓扑中找不到任何 HSRP 组。\n请通过 setupExtTopo.ovpl 验证已启用了 HSRP 发现\n然后运行以下命令验证网络拓扑中存在 HSRP 节点:\n  $OV_MAIN_PATH/support/NM/ovet_topoquery getAllHSRPs"},
        {"4",  "所选内容的组详细信息不可用。"    },
        {"5",  "所选内容的组地址详细信息不可用。"    },
        {"6",  "{0} 的组详细信息不可用。"    },
        {"7",  " 内部"    },
        {"8",  "无法获取 VLAN 信息。"    },
        {"9",  "所有重叠地址域的表"    },
        {"10",  "HSRP 组表"    },
        {"11",  "全部 HSRP 组"    },
        {"12",  "全部 VLAN"    },
        {"13",  "发现的全部 VLAN 的表"    },
    };
}
