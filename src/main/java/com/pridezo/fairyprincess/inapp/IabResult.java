/*
 * Holds one billing response code; zero is success and any other value is failure.
 */
package com.pridezo.fairyprincess.inapp;

public class IabResult {
	int mResponse;

	public IabResult(int response) {
		mResponse = response;
	}

	public boolean isSuccess() {
		return mResponse == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}
}
