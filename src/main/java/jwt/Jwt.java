/*
 * Serializable JSON Web Token contract: header, serialized text, parsed Base64URL parts and
 * string, and claims whose parsing can throw ParseException.
 */
package jwt;

import com.nimbusds.jose.util.Base64URL;

import com.nimbusds.jose.Header;
import com.nimbusds.jwt.JWTClaimsSet;

import java.io.Serializable;
import java.text.ParseException;

public interface Jwt extends Serializable {
    Header getHeader();

    String serialize();

    Base64URL[] getParsedParts();

    String getParsedString();

    JWTClaimsSet getJWTClaimsSet() throws ParseException;
}
