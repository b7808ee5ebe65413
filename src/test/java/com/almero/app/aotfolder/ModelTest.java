/*
 * Checks how Model maps the device model name to a model and operator value combined with |. It
 * covers a domestic model, an overseas model, and an unknown name that makes setModelInfo throw.
 */
package com.almero.app.aotfolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

	// Model caches its answer in static state, so each test stores the answer for its own model.
	private static void useModel(String model) {
		ShadowBuild.setModel(model);
		Model.mInfo = Model.setModelInfo();
	}

	@Test
	public void domesticModelTellsModelAndOperator() {
		useModel("IM-A850K");

		assertEquals(Model.EF49 | Model.KT, Model.getModelInfo());
		assertEquals(Model.KT, Model.getOperatorInfo());
		assertTrue(Model.isDomestic());
		assertFalse(Model.isOverseas());
		// is matches either part of the combined value, the operator or the model.
		assertTrue(Model.is(Model.KT));
		assertTrue(Model.is(Model.EF49));
		assertFalse(Model.is(Model.SK_TELECOM));
		assertTrue(Model.isOver(Model.EF47));
		assertFalse(Model.isOver(Model.EF50));
	}

	@Test
	public void overseasModelIsNotDomestic() {
		useModel("ADR910L");

		assertEquals(Model.STAR_Q | Model.VERIZON, Model.getModelInfo());
		assertTrue(Model.isOverseas());
	}

	@Test
	public void unknownModelThrows() {
		ShadowBuild.setModel("Unknown-1");

		// Called directly without useModel, so the exception comes from setModelInfo itself and
		// nothing is stored in Model.mInfo.
		assertThrows(IllegalArgumentException.class, Model::setModelInfo);
	}
}
