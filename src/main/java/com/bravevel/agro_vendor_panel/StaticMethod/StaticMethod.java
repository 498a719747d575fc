/*
 * Parses comma-separated scan strings into ScannerModel objects, formats numbers for display, and
 * swaps fragments inside the activity's R.id.container. CheckFGOrRowItem classifies a scan by its
 * field count, and the ScanDataConvertIntoModel methods build the model. Each of those methods
 * returns null when the scan has no comma, has the wrong field count or has an empty part_no. The
 * fragment loaders replace the container content with custom animations, and for the "Dashboard"
 * name they first pop that named back-stack entry inclusively. The back-stack variants also record
 * the transaction, so Back returns to the previous screen.
 */
package com.bravevel.agro_vendor_panel.StaticMethod;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bravevel.agro_vendor_panel.R;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.BottomMainActivity;

import java.text.DecimalFormat;

public class StaticMethod {

    //check row material(scanList) items & FG items
    public static String CheckFGOrRowItem(String scanData) {
        if (scanData != null && !scanData.equalsIgnoreCase("") && scanData.contains(",")) {
            // String.split drops trailing empty fields, so "P1,D1,," counts as two fields and is
            // classified as FG.
            String[] dataToSend = scanData.split(",");
            // Two or three fields mean finished goods, nine or more mean raw material, and four to
            // eight fall through to "Other". For example, "P1,D1,M1" gives "FG".
            if (dataToSend.length == 3 || dataToSend.length == 2) {
                return "FG";
            } else if (dataToSend.length >= 9) {
                return "Row";
            } else {
                return "Other";
            }
        } else {
            return "Other";
        }
    }

    //set scan data into class & get
    public static ScannerModel ScanDataConvertIntoModel(String scanData) {
        if (scanData != null && !scanData.equalsIgnoreCase("") && scanData.contains(",")) {
            String[] dataToSend = scanData.split(",");
            // Fewer than nine fields cannot fill every ScannerModel field; any fields after the
            // ninth are ignored.
            if (dataToSend.length < 9) {
                return null;
            } else {
                ScannerModel scanner = new ScannerModel(dataToSend);
                // Empty middle fields survive the split as "", so a scan whose sixth field is
                // blank returns null here.
                if (scanner.part_no == null || scanner.part_no.equalsIgnoreCase("")) {
                    return null;
                } else {
                    return scanner;
                }
            }

        } else {
            return null;
        }
    }

    //set scan data into class & get (part_no,mrn_date,mrn_no)
    public static ScannerModel ScanDataConvertIntoModelFgs(String scanData) {
        if (scanData != null && !scanData.equalsIgnoreCase("") && scanData.contains(",")) {
            String[] dataToSend = scanData.split(",");
            // Any count of three or more passes this check, and only the first three fields are
            // used.
            if (dataToSend.length < 3) {
                return null;
            } else {
                ScannerModel scanner = new ScannerModel(dataToSend, "FGS");
                if (scanner.part_no == null || scanner.part_no.equalsIgnoreCase("")) {
                    return null;
                } else {
                    return scanner;
                }
            }

        } else {
            return null;
        }
    }

    //Check Scan data in FGS (part_no,mrn_date) & (part_no,mrn_date,mrn_no) format
    public static ScannerModel ScanDataConvertIntoModelFgsOnCycle(String scanData) {
        if (scanData != null && !scanData.equalsIgnoreCase("") && scanData.contains(",")) {
            String[] dataToSend = scanData.split(",");
            // Unlike ScanDataConvertIntoModelFgs, this method accepts two fields and sets mrn_no
            // to "OPENING" for them, and it rejects more than three fields.
            if (dataToSend.length == 3 || dataToSend.length == 2) {
                ScannerModel scanner = new ScannerModel(dataToSend, "FGSCycle");
                if (scanner.part_no == null || scanner.part_no.equalsIgnoreCase("")) {
                    return null;
                } else {
                    return scanner;
                }
            } else {
                return null;
            }

        } else {
            return null;
        }
    }


    //check whether String is numeric
    public static boolean isNumeric(String strNum) {
        if (strNum == null || strNum.equalsIgnoreCase("")) {
            return false;
        }
        try {
            // parseDouble trims surrounding whitespace and also accepts forms such as "1e3" and
            // "NaN", so those strings count as numeric.
            Double.parseDouble(strNum);
        } catch (Exception nfe) {
            return false;
        }
        return true;
    }

    //set remove float decimal
    public static String removeDecimal(float value) {
        //after two decimal only show value
        DecimalFormat itg = new DecimalFormat("###.##");
        // The pattern keeps at most two decimals without forced zeros, rounds half-even by default
        // and uses the default locale's decimal separator. For example, 3.0f gives "3", 2.5f gives
        // "2.5" and 1.239f gives "1.24".
        return itg.format(value);
    }

    //set remove KG double decimal
    public static String removeDecimalKG(double value) {
        //after three decimal only show value
        DecimalFormat itg = new DecimalFormat("###.###");
        // Same rule with up to three decimals: 1.0 gives "1" and 0.75 gives "0.75".
        return itg.format(value);
    }

    //String removeDecimal
    public static String removeDecimal(String value_s) {
        // Throws NumberFormatException for text that is not a number and NullPointerException for
        // null, so check the input with isNumeric first.
        float value = Float.parseFloat(value_s);
        //after two decimal only show value
        DecimalFormat itg = new DecimalFormat("###.##");
        return itg.format(value);
    }

    public static void loadFragments(FragmentActivity act, Fragment fragment, String fragmentName, Bundle data) {
        if (fragmentName.equalsIgnoreCase("Dashboard")) {
            // Static state on BottomMainActivity.bottomMainModel. Switching to Dashboard marks the
            // dashboard active and the profile inactive, but only when the dashboard is not
            // already active.
            if (BottomMainActivity.bottomMainModel.is_dashboard_active == 0) {
                BottomMainActivity.bottomMainModel.is_dashboard_active = 1;
                BottomMainActivity.bottomMainModel.is_profile_active = 0;
            }
            // Pops the entry named "Dashboard" and every entry above it. The pop is asynchronous
            // and is queued ahead of the replace transaction that follows.
            act.getSupportFragmentManager().popBackStack(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // There is no addToBackStack here, so Back does not undo this replace. The new fragment is
        // tagged with fragmentName.
        act.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_right, R.anim.exit_left).replace(R.id.container, fragment, fragmentName).commit();
    }

    public static void loadBackStackFragment(FragmentActivity act, Fragment fragment, String fragmentName) {
        //clear dashboard fragments
        if (fragmentName.equalsIgnoreCase("Dashboard")) {
            act.getSupportFragmentManager().popBackStack(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // addToBackStack(null) records the replace without a name, so Back restores the previous
        // fragment.
        act.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_right, R.anim.exit_left).replace(R.id.container, fragment, fragmentName).addToBackStack(null).commit();
    }

    public static void loadFragments_anim(FragmentActivity act, Fragment fragment, String fragmentName) {
        //clear dashboard fragments
        if (fragmentName.equalsIgnoreCase("Dashboard") || fragmentName.equalsIgnoreCase("CreateOrderFragment")) {
            act.getSupportFragmentManager().popBackStack(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // Uses fade animations instead of the sliding enter_right and exit_left pair, and adds
        // nothing to the back stack.
        act.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.container, fragment, fragmentName).commit();
    }

    public static void loadBackStackFragment_anim(FragmentActivity act, Fragment fragment, String fragmentName) {
        //clear dashboard fragments
        if (fragmentName.equalsIgnoreCase("Dashboard")) {
            act.getSupportFragmentManager().popBackStack(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        act.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.container, fragment, fragmentName).addToBackStack(null).commit();
    }
}
