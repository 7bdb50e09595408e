/*
 * LiteOrm entity for the EpaCityBean table, keyed by an auto-increment id. CityManager looks rows
 * up by fcountryaqicode and copies the other fields into a CityBean.
 */
package name.sydalia.base.provider;

import androidx.annotation.Keep;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("EpaCityBean")
@Keep
public class EpaCityBean {

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;

    public String farea;
    public int fcountryaqicode;
    public String fareaQun;
    public int fid;
    public String fcityname;
    public String fprovince;
    public String fcitynameShi;
}
