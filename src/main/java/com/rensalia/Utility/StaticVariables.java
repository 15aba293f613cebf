/*
 * App-wide constants read statically: slider image resources and timings, a splash timeout, role
 * ID codes, a log tag, certificate path strings, and the prompt texts shown when form validation
 * fails. None of the fields are final except IMAGES, so any code can reassign them at runtime.
 */
package com.rensalia.Utility;

import com.rensalia.R;

/**
 * Holds only static fields and has no methods.
 */
public class StaticVariables {

//    slider images
    public static final Integer[] IMAGES= { R.drawable.slider1, R.drawable.slider2, R.drawable.slider3 ,R.drawable.slider4};
    /**
     * Both values are 3000, and they are declared together on one line.
     */
    public static int sliderDelay = 3000,sliderPeriod = 3000;


//    splashscreen timeout
    public static int splashScreenTimeout=3000;


//    Role Ids
    public static String customerRoleID="005",agentRoleId="002",brokerRoleId="012";
    /**
     * Role IDs are zero-padded Strings, so the leading zeros survive; "005" and "5" are different
     * values.
     */
    public static String employeeRoleID="009",surveyorRoleId="007",investigatorRoleId="011";
       public static String TAG="Oriental Ins.";

    /**
     * Each value equals its field name, apart from the case of LINK.
     */
    public static String LINK="LINK",parameter="parameter";


    /**
     * crtFile and crtFile_path differ only in extension, .crt versus .cer, while cerFile is a bare
     * file name with no directory.
     */
    public static String crtFile="app/src/main/res/raw/oicl_certificate.crt",cerFile="oicl_certficate.cer",crtFile_path="app/src/main/res/raw/oicl_certificate.cer";

    public static String relation_name = "";


    // Form Messages
    public static String emailId_MSG = "Please enter email id";
    public static String emailIdValid_MSG = "Please enter valid email id";
    public static String mobileNoValid_MSG ="Please enter valid mobile no.";
    public static  String firstName_MSG = "Please enter first name";
    public static  String lastName_MSG = "Please enter last name";
    public static  String mobileNo_MSG = "Please enter mobile no.";
    public static  String dateOfBirth_MSG = "Please select date of birth";
    public static String occupation_MSG = "Please select occupation";
    public static String residential_MSG = "Please enter address";
    public static String telephone_MSG = "Please enter telephone number";
    public static String telephoneValid_MSG = "Please enter valid telephone number";
    public static String state_MSG = "Please select state";
    public static String city_MSG = "Please select city";
    public static String pincode_MSG = "Please select pincode";
    /**
     * Worded as a yes or no question, unlike the other messages, which are instructions.
     */
    public static String registrationCancel_MSG = "Do you want to cancel your registration?";





}
