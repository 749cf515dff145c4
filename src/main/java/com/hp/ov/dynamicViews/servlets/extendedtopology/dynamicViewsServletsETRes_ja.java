/*
 * Japanese ListResourceBundle of view messages under numeric string keys "1" to "13"; getContents
 * returns the static table that ResourceBundle lookup reads. The numbers VLANViewAppletProxy
 * passes to MsgHandler.getString (7, 8, 12, 13) match keys here, and key 3 is one value built by
 * string concatenation.
 */
package com.hp.ov.dynamicViews.servlets.extendedtopology;

import java.util.ListResourceBundle;

public class dynamicViewsServletsETRes_ja extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }
    static final Object[][] contents = {
        {"1",  "重複アドレスドメイン"    },
        {"2",  "HSRP グループがありません"    },
        {"3",  "トポロジに HSRP グループが見つかりませんでした。\nsetupExtTopo.ovpl で HSRP 検出を有効にしたことを確認してください。\n次に、以下のコマンドを実行して、ネットワークトポロジに HSRP ノードがあることを確認してください:" +
        "\n  $OV_MAIN_PATH/support/NM/ovet_topoquery getAllHSRPs"},
        {"4",  "選択したグループ詳細は利用できません。"    },
        {"5",  "選択したグループアドレスの詳細は利用できません。"    },
        {"6",  "{0} のグループ詳細は利用できません。"    },
        {"7",  " 内部 "    },
        {"8",  "VLAN 情報を取得できません。"    },
        {"9",  "重複アドレスドメインの表"    },
        {"10",  "HSRP グループのテーブル"    },
        {"11",  "すべての HSRP グループ"    },
        {"12",  "すべての VLAN"    },
        {"13",  "検出済みのすべての VLAN テーブル"    },
    };
}
