package common.inject;

import common.config.CommonDBHelper;
import common.config.CommonPreferences;
import common.config.CommonService;

/**
 * The app-wide objects that the activity and gate components take from the application.
 */
public interface CommonComponent {
    CommonService service();

    CommonPreferences preferences();

    CommonDBHelper dbHelper();
}
