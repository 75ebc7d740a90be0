/*
 * A reply with no data, for calls that need only the error flag and the message.
 */
package com.app.model.webresponsemodel;

public class EmptyResponseModel extends AppBaseResponseModel {
}
