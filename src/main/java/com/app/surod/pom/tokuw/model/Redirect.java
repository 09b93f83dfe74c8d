/*
 * Serializable data class with no fields declared, so it carries no values of its own.
 */
package com.app.surod.pom.tokuw.model;

import java.io.Serializable;

public class Redirect implements Serializable {
}
