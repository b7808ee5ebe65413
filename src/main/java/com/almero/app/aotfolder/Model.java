/*
 * Reads the device's Build.MODEL string once and stores the result in mInfo as a packed int. The
 * model code sits in bits 8 to 15 and the operator code in bits 0 to 7. Every public query calls
 * initInfo first, so the first query runs setModelInfo and later queries only read the cached
 * value. The predicates mask mInfo with OPERATOR_MASK or MODEL_MASK to tell whether the device is
 * a given model or operator, is domestic or overseas, or is at or above a model code.
 */
package com.almero.app.aotfolder;

import android.os.Build;

public class Model {

	final static String TAG = "Model";

	/**
	 * Operator codes fill the low byte, so each must stay below 256 to stay apart from the model
	 * codes.
	 */
	public final static int	SK_TELECOM = 1;
	public final static int	KT = 2;
	public final static int	LG_U_PLUS = 3;
	public final static int	VERIZON = 4;
	public final static int ATT = 5;	
	public final static int KDDI = 6;
	
	/**
	 * Model codes are small numbers shifted left by 8 into the upper byte. Their declared order
	 * does not follow their numeric order, and isOver compares the numbers, so EF52 (31 << 8 =
	 * 7936) ranks above BLUEBIRD (30 << 8 = 7680).
	 */
	public final static int EF10 = (1 << 8);
	public final static int SP33 = (4 << 8);
	public final static int EF12 = (2 << 8);
	public final static int EF13 = (3 << 8);
	public final static int EF18 = (5 << 8);
	public final static int EF14 = (6 << 8);
	public final static int EF30 = (7 << 8);
	public final static int EF31 = (8 << 8);
	public final static int EF32 = (9 << 8);
	public final static int EF33 = (10 << 8);
	public final static int EF34 = (11 << 8);
	public final static int EF35 = (12 << 8);
	public final static int EF39 = (13 << 8);	
	public final static int EF40 = (14 << 8);
	public final static int EF65 = (15 << 8);
	public final static int PREMIA_V = (20 << 8);
	public final static int EF44 = (22 << 8);
	public final static int EF45 = (16 << 8);
	public final static int EF46 = (17 << 8);
	public final static int EF47 = (18 << 8);	
	public final static int STAR_Q = (19 << 8);
	public final static int OSCAR = (21 << 8);
	public final static int PRESTO = (23 << 8);
	public final static int MAGNUS = (24 << 8);
	public final static int EF48 = (25 << 8);	
	public final static int EF49 = (26 << 8);	
	public final static int EF50 = (27 << 8);	
	public final static int EF51 = (29 << 8);	
	public final static int EF52 = (31 << 8);	
	public final static int BLUEBIRD = (30 << 8);
	public final static int SIRIUS_LTE = (28 << 8);

	public final static int MODEL_MASK = 0xFF00;
	public final static int OPERATOR_MASK = 0xFF;
	/**
	 * Packed model and operator value, valid only once mLoaded is true.
	 */
	public static int mInfo;
	private static boolean mLoaded = false;

	Model() {

		initInfo();
	}

	public static void initInfo() {

		// setModelInfo runs before mLoaded is set, so if it throws, the flag stays false and every
		// later query retries the lookup and throws again.
		if (!mLoaded) {
			mInfo = setModelInfo();
			mLoaded = true;
		}
	}

	// Maps Build.MODEL to a model code (upper byte) combined with an operator code (lower byte).
	public static int setModelInfo() {
		
		int retInfo = 0;

		// Branches are tested in order with substring matches and the first match wins; for
		// example "IM-A850K" gives EF49 | KT = (26 << 8) | 2 = 6658.
		if( Build.MODEL.contains("IM-A690S") ){
			retInfo = EF13 | SK_TELECOM;
		}
		else if( Build.MODEL.contains("IM-A650S") ){
			retInfo = EF12 | SK_TELECOM;
		}
		
		else if (Build.MODEL.contains("IM-A830S")) {
			retInfo = EF47 | SK_TELECOM;
		} 
		else if( Build.MODEL.contains("IM-A830K")){
			retInfo = EF45 | KT; 
		}
		else if( Build.MODEL.contains("IM-A830L")){
			retInfo = EF46 | LG_U_PLUS; 
		}
		else if( Build.MODEL.contains("STAR_Q") || Build.MODEL.contains("ADR910L") ) {
			retInfo = STAR_Q | Model.VERIZON;
		}

		else if (Build.MODEL.contains("PREMIA_V") || Build.MODEL.contains("ADR930L")) {
			retInfo = Model.PREMIA_V | Model.VERIZON;
		}

		/* AT&T */
		else if (Build.MODEL.contains("OSCAR")) {
			retInfo = Model.OSCAR | Model.ATT;
		}
		else if (Build.MODEL.contains("PRESTO")) {
			retInfo = Model.PRESTO | Model.ATT;
		}
		else if (Build.MODEL.contains("MAGNUS") || Build.MODEL.contains("PantechP9090")) {
			retInfo = Model.MAGNUS | Model.ATT;
		}
		else if (Build.MODEL.contains("IM-A840S")) {
			retInfo = Model.EF44 | Model.SK_TELECOM;
		}
		else if (Build.MODEL.contains("SIRIUSLTE") || Build.MODEL.contains("PTL21")) {
			retInfo = Model.SIRIUS_LTE | Model.KDDI;
		}			
		
		/* SKT */
		else if (Build.MODEL.contains("IM-A850S") || Build.MODEL.contains("EF48S")) {
			retInfo = Model.EF48 | Model.SK_TELECOM;
		}
		/* KT */	
		else if (Build.MODEL.contains("IM-A850K") || Build.MODEL.contains("EF49K")) {
			retInfo = Model.EF49 | Model.KT;
		}
		/* LGU+ */	
		else if (Build.MODEL.contains("IM-A850L") || Build.MODEL.contains("EF50L")) {
			retInfo = Model.EF50 | Model.LG_U_PLUS;
		}
		/* SKT */
		else if (Build.MODEL.contains("IM-A860S") || Build.MODEL.contains("EF51S")) {
			retInfo = Model.EF51 | Model.SK_TELECOM;
		}	
		/* KT */	
		else if (Build.MODEL.contains("IM-A860K") || Build.MODEL.contains("EF51K")) {
			retInfo = Model.EF51 | Model.KT;
		}
		/* LGU+ */	
		else if (Build.MODEL.contains("IM-A860L") || Build.MODEL.contains("EF51L")) {
			retInfo = Model.EF51 | Model.LG_U_PLUS;
		}		
		else if (Build.MODEL.contains("BLUEBIRD") || Build.MODEL.contains("ADR970LVW") || Build.MODEL.contains("msm8960")) {
			retInfo = Model.BLUEBIRD | Model.VERIZON;
		}		

		/* KT */
		else if (Build.MODEL.contains("EF52K")) {
			retInfo = Model.EF52 | Model.KT;
		}
		
		/* LGU+ */
		else if (Build.MODEL.contains("EF52L")) {
			retInfo = Model.EF52 | Model.LG_U_PLUS;
		}		
		/* SKT */
		else if (Build.MODEL.contains("EF52S")) {
			retInfo = Model.EF52 | Model.SK_TELECOM;
		}

		else {
			// Any unrecognized model string ends here, so on such a device no query returns a
			// value.
			throw new IllegalArgumentException( "Invalid Model Info: " + Build.MODEL );
		}

		return retInfo;
	}

	public static int getModelInfo() {

		initInfo();
		return mInfo;
	}

	public static int getOperatorInfo() {

		initInfo();
		return (mInfo & OPERATOR_MASK);
	}

	public static boolean isDomestic() {
		boolean isDomestic;
		initInfo();
		// Only SK_TELECOM, KT and LG_U_PLUS count as domestic; VERIZON, ATT and KDDI fall to
		// default.
		switch( mInfo & OPERATOR_MASK ) {
		case SK_TELECOM:
		case KT:
		case LG_U_PLUS:
			isDomestic = true;
			break;
		default:
			isDomestic = false;
		}

		return isDomestic;
	}

	public static boolean isOverseas() {

		return !isDomestic();
	}

	/**
	 * The argument may be a full packed value, a bare operator code or a bare model code; with
	 * mInfo = EF49 | KT, is(KT) is true because 6658 & 0xFF = 2.
	 */
	public static boolean is( int modelinfo ) {

		initInfo();
		return ( mInfo == modelinfo ||
				( mInfo & OPERATOR_MASK ) == modelinfo ||
				( mInfo & MODEL_MASK ) == modelinfo
				);
	}

	public static boolean isOver( int modelinfo ) {

		initInfo();
		// The operator byte is masked off first, so only model codes are compared; an EF48 device
		// (6400) is over EF47 (4608).
		return ( mInfo & MODEL_MASK ) >= modelinfo;
	}
}
